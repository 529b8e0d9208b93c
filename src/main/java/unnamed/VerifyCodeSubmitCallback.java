package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;

/**
 * Listener for the verify request. The field named payRequest holds a BankCardVerifyRequest.
 */
public final class VerifyCodeSubmitCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTI5");
    }

    final VerifyCodeAndPayFragment fragment;
    final BankCardVerifyRequest payRequest;

    public VerifyCodeSubmitCallback(VerifyCodeAndPayFragment fragment, BankCardVerifyRequest payRequest) {
        this.fragment = fragment;
        this.payRequest = payRequest;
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
