package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;

/**
 * Listener for the recharge request. The field named verifyRequest holds a RechargeRequest.
 */
public final class VerifyCodePayCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTMw");
    }

    final VerifyCodeAndPayFragment fragment;
    final RechargeRequest verifyRequest;

    public VerifyCodePayCallback(VerifyCodeAndPayFragment fragment, RechargeRequest verifyRequest) {
        this.fragment = fragment;
        this.verifyRequest = verifyRequest;
    }

    /**
     * Paid with the card: the pages of the payment hear of it; a wrong SMS code gets the app's
     * message, a refusal the server's.
     */
    @Override
    public final void success() {
        if (verifyRequest.payStatus == 1) {
            BankCardListActivity activity = (BankCardListActivity) fragment.getActivity();
            WeChatPayHandler.notifyPaySuccess(activity, BankCardListActivity.getRechargeType(activity),
                    String.valueOf(verifyRequest.params.get("orderId")), verifyRequest.desc);
        } else if (verifyRequest.payStatus == 3) {
            VerifyCodeAndPayFragment.showBindErrorDialog(fragment, fragment.getString(R.string.verify_code_error));
        } else {
            VerifyCodeAndPayFragment.showBindErrorDialog(fragment, verifyRequest.desc);
        }
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {
    }
}
