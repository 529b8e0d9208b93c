/*
 * Forwards the list's hf callback to InvitationMeetingPresenter.refreshList, so each such call
 * reloads the first page of meeting invitations.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

public final class InvitationRefreshListener implements PullToRefreshBase.b<ListView> {
    final InvitationMeetingPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTUy");
    }

    private void fade() {
    }

    public InvitationRefreshListener(InvitationMeetingPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void hf() {
        presenter.refreshList();
    }
}
