/*
 * Answers the bound-card list request for a card payment by opening the next screen. That is the
 * card list when cards came back, and the card-number form otherwise. Each screen gets the amount,
 * the recharge type and the payer details as intent extras.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

final class PayOrderRetryCallback implements BaseRequest.RequestListener {
    final WeChatPayHandler owner;
    final BankCardListRequest request;
    final int sourceType;

    /**
     * Zero when no order is being paid, as for a recharge.
     */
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

    /**
     * With cards bound, one is chosen to pay with (BankCardListActivity); without, a card number
     * is typed (CreditcardInputCardNumber). sourceType is the payMode, tradeNo the phone of the
     * member recharged for, message the enterprise's id.
     */
    @Override
    public final void success() {
        Intent intent;
        if (request.bankCardList != null && !request.bankCardList.isEmpty()) {
            intent = new Intent(owner.context, BankCardListActivity.class);
            intent.putExtra("list", request.bankCardList);
            // An order id of 0 goes out as a null extra. The card list reads it under "orderId",
            // while the card form below reads it under "order_id".
            intent.putExtra("orderId", orderId.longValue() == 0L ? null : String.valueOf(orderId));
        } else {
            intent = new Intent(owner.context, CreditcardInputCardNumber.class);
            intent.putExtra("bindSource", 3);
            intent.putExtra("order_id", orderId.longValue() == 0L ? null : String.valueOf(orderId));
        }
        intent.putExtra("rechargeType", owner.rechargeType);
        // The amount goes through money(): 100.0 gives "100", and 12.5 gives "12.50".
        intent.putExtra("payAmount", WeChatPayHandler.money(owner.rechargeAmount));
        intent.putExtra("mobile", tradeNo);
        intent.putExtra("payMode", sourceType);
        intent.putExtra("companyId", message);
        // Boolean.valueOf reads the cached string, which onRechargeResult sets to "false"; a
        // missing value also reads as false.
        intent.putExtra("isEnough", Boolean.valueOf(WeChatPayHandler.paramCache.get("isEnough")));
        owner.context.startActivity(intent);
    }

    /**
     * There is no payment flag to clear here, because the card path in WeChatPayHandler never sets
     * isPaying.
     */
    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {}
}
