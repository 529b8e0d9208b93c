/*
 * Receives the answer to the per-meeting request sent from a row tap. When the list activity still
 * exists and the answer holds invitations, it opens InvitationLetterActivity with them.
 * meetingInfo is kept from the tapped row but not read here.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.InvitationLetterActivity;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

final class InvitationMeetingCallback implements BaseRequest.RequestListener {
    final InvitationMeetingPresenter presenter;
    final InvitationListRequest resultHolder;
    final InvitationListMeetingItemInfo meetingInfo;

    static {
        ELibrary.getLibrary().i1("OTU2");
    }

    private void fade() {
    }

    InvitationMeetingCallback(InvitationMeetingPresenter presenter, InvitationListRequest resultHolder, InvitationListMeetingItemInfo meetingInfo) {
        super();
        this.presenter = presenter;
        this.resultHolder = resultHolder;
        this.meetingInfo = meetingInfo;
    }

    @Override
    public final void failure() {
    }

    /**
     * The meeting's letter opens.
     */
    @Override
    public final void success() {
        // The activity may have been collected since the tap, and then nothing opens.
        InvitationListActivity activity = presenter.activityRef.get();
        if (activity == null || resultHolder.invitations == null || resultHolder.invitations.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, InvitationLetterActivity.class);
        // The whole invitations list from the request goes as the "invitationList" extra.
        intent.putExtra("invitationList", resultHolder.invitations);
        activity.startActivity(intent);
    }
}
