package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;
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

    /**
     * The card is bound: the pages of the binding (and the card page that opened them) close, and
     * a fresh card page shows it.
     */
    @Override
    public final void success() {
        creditcard.showToast(creditcard.getString(R.string.creditcard_bind_success));
        EventBus.getDefault().post(new BusEvent());
        EventBus.getDefault().post(new PayMethodRefreshEvent());
        creditcard.startActivity(new Intent(creditcard, CreditcardActivity.class));
        EventBus.getDefault().post(new OpenDetailEvent());
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the form stays to be corrected.
    }

    private void fade() {
    }
}
