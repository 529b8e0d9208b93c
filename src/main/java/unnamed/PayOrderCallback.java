package unnamed;

import com.edog.ELibrary;

final class PayOrderCallback implements BaseRequest.RequestListener {
    final WeChatPayHandler owner;
    final RechargeRequest payRequest;

    static {
        ELibrary.getLibrary().i1("MTAw");
    }

    PayOrderCallback(WeChatPayHandler handler, RechargeRequest request) {
        this.owner = handler;
        this.payRequest = request;
    }

    /**
     * The payment the server prepared (payStatus 2) goes to WeChat; a refused one shows why.
     */
    @Override
    public final void success() {
        if (payRequest.payStatus == 2) {
            owner.startRecharge(payRequest.payInfo);
        } else {
            owner.paymentEnded();
            owner.showTip(payRequest.desc);
        }
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
        owner.paymentEnded();
    }

    private void fade() {}
}
