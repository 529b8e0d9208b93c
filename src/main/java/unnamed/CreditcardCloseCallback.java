package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Request listener bound to one credit card screen.
 */
public final class CreditcardCloseCallback implements BaseRequest.RequestListener {
    final MyUserCreateCreditcard creditcard;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODkw");
    }

    public CreditcardCloseCallback(MyUserCreateCreditcard act) {
        this.creditcard = act;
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
