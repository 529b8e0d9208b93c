package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

/**
 * Request listener for phone verification on a recharge layout. It keeps the request and the flag
 * for when the result arrives.
 */
public final class PhoneVerifyCallback implements BaseRequest.RequestListener {

    final RechargeCommonLayout layout;
    final PhoneVerifyRequest phoneVerifyRequest;
    final boolean flag;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTY1");
    }
    public PhoneVerifyCallback(RechargeCommonLayout layout, PhoneVerifyRequest phoneVerifyRequest, boolean flag) {
        super();
        this.layout = layout;
        this.phoneVerifyRequest = phoneVerifyRequest;
        this.flag = flag;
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
