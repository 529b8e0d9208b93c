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

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
