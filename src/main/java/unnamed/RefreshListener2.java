/*
 * Pull-to-refresh callback for the invitation list that passes the library's hf() call on to the
 * presenter's refreshList.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

public final class RefreshListener2 implements PullToRefreshBase.b<ListView> {
    final InvitationPartyPresenter owner;

    static {
        ELibrary.getLibrary().i1("OTYw");
    }

    public RefreshListener2(InvitationPartyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void hf() {
        owner.refreshList();
    }

    private void fade() {
    }
}
