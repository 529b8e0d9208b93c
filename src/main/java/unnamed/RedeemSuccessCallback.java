package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;

/**
 * Listener for an InvitationListRequest started from the redeem screen. Both references are final.
 */
public final  class RedeemSuccessCallback  implements BaseRequest.RequestListener {

    final InvitationListRequest invitationRequest;

    final RedeemCouponActivity redeemActivity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzEw");
    }

    public RedeemSuccessCallback(RedeemCouponActivity paramRedeemCouponActivity, InvitationListRequest paramInvitationListRequest) {
        this.invitationRequest = paramInvitationListRequest;
        this.redeemActivity = paramRedeemCouponActivity;
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    /**
     * The meeting the code invites to, or the tip that the city has none.
     */
    @Override
    public final void success() {
        if (invitationRequest.invitations == null || invitationRequest.invitations.isEmpty()) {
            RedeemCouponActivity.showTipDialog(redeemActivity, redeemActivity.getString(R.string.invitation_list_empty));
        } else {
            InvitationEntry invitation = invitationRequest.invitations.get(0);
            RedeemCouponActivity.showTipDialog(redeemActivity, invitation.name + "\n" + invitation.descLine1);
        }
    }

    // Never called.
    private void fade() {}
}
