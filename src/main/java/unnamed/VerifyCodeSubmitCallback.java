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

    /**
     * The SMS code went to the card's phone: the payment names it by its tokens, and the button
     * counts down before another may be asked for.
     */
    @Override
    public final void success() {
        VerifyCodeAndPayFragment.setVerifyToken(fragment, payRequest.token);
        VerifyCodeAndPayFragment.setPayToken(fragment, payRequest.recordId);
        SmsCodeTimer timer = VerifyCodeAndPayFragment.getRequestHelper(fragment);
        timer.setButton(VerifyCodeAndPayFragment.getConfirmButton(fragment));
        timer.start();
        fragment.showToast(fragment.getString(R.string.get_authcode_success));
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {
    }
}
