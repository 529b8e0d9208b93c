package unnamed;

import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

/**
 * 为他人充值：校验对方手机号的回调，结果回到充值面板
 */
public final class RechargeCallback2 implements BaseRequest.RequestListener {
    final RechargeCommonLayout layout;
    final PhoneVerifyRequest request;
    final boolean isAuto;

    public RechargeCallback2(RechargeCommonLayout layout, PhoneVerifyRequest request, boolean isAuto) {
        this.layout = layout;
        this.request = request;
        this.isAuto = isAuto;
    }

    @Override
    public final void success() {
        RechargeCommonLayout.refreshRechargeButton(layout);
    }

    @Override
    public final void failure() {
        RechargeCommonLayout.refreshRechargeButton(layout);
    }
}
