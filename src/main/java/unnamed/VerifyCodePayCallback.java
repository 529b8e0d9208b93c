package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;

/**
 * Listener for the recharge request. The field named verifyRequest holds a RechargeRequest.
 */
public final class VerifyCodePayCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTMw");
    }

    final VerifyCodeAndPayFragment fragment;
    final RechargeRequest verifyRequest;

    public VerifyCodePayCallback(VerifyCodeAndPayFragment fragment, RechargeRequest verifyRequest) {
        this.fragment = fragment;
        this.verifyRequest = verifyRequest;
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
