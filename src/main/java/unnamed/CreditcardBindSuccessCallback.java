package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Request listener for the credit card screen.
 */
public final class CreditcardBindSuccessCallback implements BaseRequest.RequestListener {
    final MyUserCreateCreditcard creditcard;
    /**
     * The BankCardVerifyRequest passed in at construction, kept for this listener's lifetime.
     */
    final BankCardVerifyRequest helper;

    static {
        ELibrary.getLibrary().i1("ODg5");
    }

    public CreditcardBindSuccessCallback(MyUserCreateCreditcard creditcard, BankCardVerifyRequest helper) {
        this.creditcard = creditcard;
        this.helper = helper;
    }

    /**
     * The SMS code went to the card's phone: the payment or binding will name it by token and
     * recordId, and the button counts down before another code may be asked for.
     */
    @Override
    public final void success() {
        MyUserCreateCreditcard.setToken(creditcard, helper.token);
        MyUserCreateCreditcard.setRecordId(creditcard, helper.recordId);
        SmsCodeTimer timer = MyUserCreateCreditcard.getSessionState(creditcard);
        timer.setButton(MyUserCreateCreditcard.getVerifyCodeButton(creditcard));
        timer.start();
        creditcard.showToast(creditcard.getString(R.string.get_authcode_success));
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {
    }
}
