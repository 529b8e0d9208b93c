/*
 * Handles a tap on a meeting invitation row. It closes any swiped row, and for an unused
 * invitation whose activity is still alive it asks the server for that meeting's invitations.
 * InvitationMeetingCallback gets the reply.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

public final class InvitationItemClickListener implements AdapterView.OnItemClickListener {
    final InvitationMeetingPresenter presenter;
    final InvitationMeetingListAdapter adapter;
    final PullToRefreshSwapeListView listView;

    static {
        ELibrary.getLibrary().i1("OTUz");
    }

    private void fade() {
    }

    public InvitationItemClickListener(InvitationMeetingPresenter presenter, PullToRefreshSwapeListView listView, InvitationMeetingListAdapter adapter) {
        super();
        this.presenter = presenter;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the adapter's range, such as a negative one, are ignored before any
        // row is read.
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }
        InvitationListMeetingItemInfo item = adapter.getMeetingItem(position);
        // The swiped row is reset on every valid tap, before the status check, so a tap that opens
        // nothing still closes it.
        listView.resetView();
        // Only an invitation still to be used has a letter to book from.
        if (item.invitationStatus != InvitationListMeetingItemInfo.INVITAION_STATUS_UNUSED || presenter.activityRef == null
                || presenter.activityRef.get() == null) {
            return;
        }
        InvitationListRequest request = new InvitationListRequest(presenter.activityRef.get());
        request.params.put("meetingId", item.meetingId);
        // Only the meeting id and the respOne flag are added. The request's context is the
        // activity just checked through the weak reference.
        request.params.put("respOne", true);
        request.sendRequest(new InvitationMeetingCallback(presenter, request, item));
    }
}
