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

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
