package unnamed;

import android.app.Activity;

import com.edog.ELibrary;

public final class PayCallbackWithOrder implements BaseRequest.RequestListener {
    final WeChatPayHandler owner;
    final RechargeRequest payRequest;

    static {
        ELibrary.getLibrary().i1("MTAy");
    }

    public PayCallbackWithOrder(WeChatPayHandler handler, RechargeRequest request) {
        this.owner = handler;
        this.payRequest = request;
    }

    /**
     * A payment to make in Alipay (payStatus 2) goes to it on its own thread, its answer coming
     * back through AlipayResultHelper to the handler; one already made (a value card, 1) is told;
     * a refused one shows why.
     */
    @Override
    public final void success() {
        switch (payRequest.payStatus) {
            case 2:
                new Thread(new AlipayPayRunnable(AlipayResultHelper.getInstance(), (Activity) owner.context,
                        payRequest.payInfo, owner)).start();
                break;
            case 1:
                owner.paymentEnded();
                WeChatPayHandler.notifyPaySuccess(owner.context, owner.rechargeType, payRequest.orderId, payRequest.desc);
                break;
            default:
                owner.paymentEnded();
                owner.showTip(payRequest.desc);
                break;
        }
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
        owner.paymentEnded();
    }

    private void fade() {}
}
