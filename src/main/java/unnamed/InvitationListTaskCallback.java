/*
 * Handles the answer to a meeting-invitation list request made when the meeting-car icon is used.
 * Invitations open the letter screen; an empty or missing list hides the icon and shows the
 * meeting-car tip.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.InvitationLetterActivity;

public final class InvitationListTaskCallback implements BaseRequest.RequestListener {
    final InvitationPresenter presenter;
    final InvitationListRequest param;

    static {
        ELibrary.getLibrary().i1("MTAxNQ==");
    }

    public InvitationListTaskCallback(InvitationPresenter presenter, InvitationListRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    /**
     * The meeting-car icon: the letters of the member's invitations open; with none left the
     * icon goes and a tip says so.
     */
    @Override
    public final void success() {
        // A null list and an empty list both count as no invitations.
        if (param.invitations != null && !param.invitations.isEmpty()) {
            Intent intent = new Intent(presenter.mContext, InvitationLetterActivity.class);
            intent.putExtra("invitationList", param.invitations);
            presenter.mContext.startActivity(intent);
            return;
        }
        // isRefreshing follows the icon's state, as InvitationListCallback sets it, so it is
        // cleared together with the icon.
        presenter.isRefreshing = false;
        if (presenter.isViewAttached()) {
            ((VisibilityView) presenter.getView()).setBusy(false);
        }
        // Type 1 picks the meeting-car tip text.
        InvitationPresenter.showInvitationTip(presenter, 1);
    }

    @Override
    public final void failure() {}

    private void fade() {}
}
