package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Request listener for the credit card screen.
 */
public final class CreditcardPayCallback implements BaseRequest.RequestListener {
    final MyUserCreateCreditcard creditcard;
    /**
     * The IdentityTypeRequest passed in at construction, kept for this listener's lifetime.
     */
    final IdentityTypeRequest helper;

    static {
        ELibrary.getLibrary().i1("ODg4");
    }

    public CreditcardPayCallback(MyUserCreateCreditcard creditcard, IdentityTypeRequest helper) {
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
