/*
 * A request listener that keeps the WeChatPayHandler and RechargeRequest it was made with. Its
 * success and failure callbacks both return at once and act on neither.
 */
package unnamed;

import com.edog.ELibrary;

final class BalanceRechargeCallback implements BaseRequest.RequestListener {
    final WeChatPayHandler owner;
    final RechargeRequest payRequest;

    static {
        ELibrary.getLibrary().i1("OTk=");
    }

    BalanceRechargeCallback(WeChatPayHandler handler, RechargeRequest request) {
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
