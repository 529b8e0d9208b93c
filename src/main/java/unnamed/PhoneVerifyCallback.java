package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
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

    /**
     * The phone may be recharged for: the recharge goes on, by value card (flag) or by the amount
     * and pay type chosen; else the server's words say why not.
     */
    @Override
    public final void success() {
        layout.phoneCheckInfo = phoneVerifyRequest.checkInfo;
        if (Boolean.TRUE.equals(phoneVerifyRequest.checkInfo.getIsSupport())) {
            if (flag) {
                RechargeCommonLayout.submitValueCard(layout);
            } else {
                layout.submitRecharge();
            }
        } else if (layout.context instanceof BaseActivity) {
            ((BaseActivity) layout.context).showToast(phoneVerifyRequest.checkInfo.getMsg());
        }
        RechargeCommonLayout.refreshRechargeButton(layout);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
        RechargeCommonLayout.refreshRechargeButton(layout);
    }

    private void fade() {
    }
}
