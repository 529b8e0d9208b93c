package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Request listener for the credit card screen.
 */
public final class CreditcardSaveCallback implements BaseRequest.RequestListener {
    final MyUserCreateCreditcard creditcard;
    /**
     * The RechargeRequest passed in at construction, kept for this listener's lifetime.
     */
    final RechargeRequest helper;

    static {
        ELibrary.getLibrary().i1("ODc5");
    }

    public CreditcardSaveCallback(MyUserCreateCreditcard creditcard, RechargeRequest helper) {
        this.creditcard = creditcard;
        this.helper = helper;
    }

    /**
     * Paid with the new card (which is now bound): the pages of the payment hear of it; a wrong
     * SMS code gets the app's message, a refusal the server's.
     */
    @Override
    public final void success() {
        if (helper.payStatus == 1) {
            WeChatPayHandler.notifyPaySuccess(creditcard, MyUserCreateCreditcard.getRechargeType(creditcard),
                    MyUserCreateCreditcard.getOrderId(creditcard), helper.desc);
        } else if (helper.payStatus == 3) {
            creditcard.showConfirmDialog(creditcard.getString(R.string.verify_code_error));
        } else {
            creditcard.showConfirmDialog(helper.desc);
        }
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {
    }
}
