/*
 * Abstract base of paged list requests: a subclass takes the page to fetch, then exposes the
 * parsed items and the server's total count.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public abstract class BaseListRequest<T extends BaseEntry> extends BaseRequest
{
    static
    {
        ELibrary.getLibrary().i1("Mjc1");
    }

    private void fade()
    {
    }

    public abstract void setPage(int pageIndex);

    public abstract ArrayList<T> getList();

    public abstract int getTotalCount();
}
