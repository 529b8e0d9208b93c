/*
 * Given to the pull-to-refresh list by PullRefreshController; its hf callback turns a pull into a
 * reload of page 1.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

final class RefreshListener implements PullToRefreshBase.b<ListView> {

    final PullRefreshController owner;

    static {
        ELibrary.getLibrary().i1("MjY0");
    }

    RefreshListener(PullRefreshController owner) {
        this.owner = owner;
    }

    /** A pull on the list loads page 1 again. */
    @Override
    public final void hf() {
        // true marks a pull, which keeps the request's loading dialog off.
        owner.refresh(true);
    }

    private void fade() {}
}
