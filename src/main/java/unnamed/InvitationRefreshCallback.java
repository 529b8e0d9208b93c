package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;

final class InvitationRefreshCallback implements BaseRequest.RequestListener {
    final InvitationMeetingPresenter presenter;
    final boolean refreshFlag;
    final InvitationMeetingListAdapter adapter;
    final PullToRefreshSwapeListView listView;

    static {
        ELibrary.getLibrary().i1("OTU0");
    }

    private void fade() {
    }

    /**
     * refreshFlag is fixed for each instance, so a refresh and a plain load each need a separate
     * callback.
     */
    InvitationRefreshCallback(InvitationMeetingPresenter presenter, boolean refreshFlag, PullToRefreshSwapeListView listView, InvitationMeetingListAdapter adapter) {
        super();
        this.presenter = presenter;
        this.refreshFlag = refreshFlag;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public final void failure() {
    }

    @Override
    public final void success() {
    }
}
