package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Value callback for the credit card screen; the result is an untyped Object.
 */
public final class CreditcardVerifyCallback implements ValueCallback {
    final MyUserCreateCreditcard creditcard;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODg2");
    }

    public CreditcardVerifyCallback(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    @Override
    public final void onResult(Object param) {
        // The tip has been read; the form is as it was.
    }

    private void fade() {
    }
}
