/*
 * A request for the E_BALANCE_DELETE server function that shows a loading indicator and a toast.
 * It adds no parameters or parsing of its own.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class BalanceDeleteRequest extends BaseRequest {
    static {
        ELibrary.getLibrary().i1("OTMw");
    }

    private void fade() {
    }

    public BalanceDeleteRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_BALANCE_DELETE;
    }
}
