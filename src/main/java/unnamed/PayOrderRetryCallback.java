package unnamed;

import com.edog.ELibrary;

final class PayOrderRetryCallback implements BaseRequest.RequestListener {
    final WeChatPayHandler owner;
    final BankCardListRequest request;
    final int sourceType;

    final Long orderId;
    final String tradeNo;
    final int payType;

    final String message;

    static {
        ELibrary.getLibrary().i1("MTAx");
    }

    PayOrderRetryCallback(WeChatPayHandler handler, BankCardListRequest request,
                          int sourceType, Long orderId, String tradeNo,
                          int payType, String message) {
        this.owner = handler;
        this.request = request;
        this.sourceType = sourceType;
        this.orderId = orderId;
        this.tradeNo = tradeNo;
        this.payType = payType;
        this.message = message;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {}
}
