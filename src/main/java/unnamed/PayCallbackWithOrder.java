package unnamed;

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

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {}
}
