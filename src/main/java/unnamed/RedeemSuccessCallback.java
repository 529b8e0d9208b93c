package unnamed;

import com.edog.ELibrary;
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

    }

    @Override
    public final void success() {

    }

    // Never called.
    private void fade() {}
}
