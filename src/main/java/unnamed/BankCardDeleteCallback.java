package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;

/**
 * Listener for an unbind request. The request and row position are captured when the call is made
 * and do not follow later changes to the list.
 */
public final class BankCardDeleteCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTEy");
    }

    final BankCardListActivity activity;
    final UnbindCreditCardRequest request;
    final int position;

    public BankCardDeleteCallback(BankCardListActivity activity, UnbindCreditCardRequest request, int position) {
        this.activity = activity;
        this.request = request;
        this.position = position;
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
