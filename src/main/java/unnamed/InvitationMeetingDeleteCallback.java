package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

public final class InvitationMeetingDeleteCallback implements BaseRequest.RequestListener {
    final InvitationMeetingPresenter presenter;
    final InvitationMeetingListAdapter adapter;
    final InvitationListMeetingItemInfo meetingInfo;
    final PullToRefreshSwapeListView listView;

    static {
        ELibrary.getLibrary().i1("OTU3");
    }

    private void fade() {
    }

    /**
     * The adapter comes second here, before meetingInfo and listView. The scroll and click
     * listeners take the list view second instead.
     */
    public InvitationMeetingDeleteCallback(InvitationMeetingPresenter presenter, InvitationMeetingListAdapter adapter, InvitationListMeetingItemInfo meetingInfo, PullToRefreshSwapeListView listView) {
        super();
        this.presenter = presenter;
        this.adapter = adapter;
        this.meetingInfo = meetingInfo;
        this.listView = listView;
    }

    @Override
    public final void failure() {
    }

    @Override
    public final void success() {
    }
}
