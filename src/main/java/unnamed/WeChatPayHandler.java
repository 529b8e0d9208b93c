package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.network.URLCenter;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeChatPayHandler implements AlipayResultHelper.AlipayResultCallback {
    public static HashMap<String, String> paramCache;

    public double rechargeAmount = -1.0D;
    public Context context;
    int rechargeType;
    private boolean isPaying = false;
    private ResultListener listener;
    private double minAmount = -1.0D;

    static {
        ELibrary.getLibrary().i1("OTg=");
    }

    // 按参数名顺序拼接支付参数并附加密钥后生成签名
    static String genAppSign(PayReq req) {
        List<NameValuePair> list = new LinkedList<>();
        list.add(new BasicNameValuePair("appid", req.appId));
        list.add(new BasicNameValuePair("noncestr", req.nonceStr));
        list.add(new BasicNameValuePair("package", req.packageValue));
        list.add(new BasicNameValuePair("partnerid", req.partnerId));
        list.add(new BasicNameValuePair("prepayid", req.prepayId));
        list.add(new BasicNameValuePair("timestamp", req.timeStamp));
        StringBuilder builder = new StringBuilder();
        int i;
        for (i = 0; i < list.size() - 1; i++) {
            builder.append(list.get(i).getName());
            builder.append('=');
            builder.append(list.get(i).getValue());
            builder.append('&');
        }
        return SignUtil.sign(builder.append(list.get(i).getName()).append('=')
                .append(list.get(i).getValue()).append("&key=WECHAT_PAY_API_KEY_PLACEHOLDER")
                .toString());
    }

    public WeChatPayHandler(Context context, int rechargeType) {
        this.context = context;
        this.rechargeType = rechargeType;
    }

    /**
     * Pays amount (yuan) the way payType says: Alipay (1, 3) and WeChat (2) with the payment the
     * server prepares, a bank or credit card (5, 8) with a bound card (BankCardListActivity) or a
     * new one (CreditcardInputCardNumber). orderId names the order paid ("" for a recharge), mobile
     * the member recharged for ("" for oneself), payMode 3 an enterprise's payment.
     */
    public final void onRechargeResult(int payType,
                                       String amount,
                                       String orderId,
                                       String mobile,
                                       int payMode,
                                       String companyId) {
        if (isPaying) {
            return;
        }
        try {
            rechargeAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return;
        }
        Long order = TextUtils.isEmpty(orderId) ? Long.valueOf(0L) : Long.valueOf(orderId);
        paramCache = new HashMap<String, String>();
        paramCache.put("rechargeType", String.valueOf(rechargeType));
        paramCache.put("orderId", orderId == null ? "" : orderId);
        paramCache.put("payAmount", String.valueOf(rechargeAmount));
        paramCache.put("isEnough", "false");
        paramCache.put("isNeedRecord", "false");
        paramCache.put("mobile", mobile == null ? "" : mobile);
        paramCache.put("payMode", String.valueOf(payMode));
        paramCache.put("companyId", companyId == null ? "" : companyId);
        switch (payType) {
            case UCarPayType.PAY_TYPE_ALIPAY:
            case UCarPayType.PAY_TYPE_ALIPAY_NEW: {
                isPaying = true;
                RechargeRequest request = new RechargeRequest(context);
                request.submitRecharge(payType, rechargeAmount, order, mobile, payMode, companyId);
                request.sendRequest(new PayCallbackWithOrder(this, request));
                break;
            }
            case UCarPayType.PAY_TYPE_WEIXIN: {
                if (!isWeChatInstalled()) {
                    showTip(context.getString(R.string.share_notice_not_installed_wx));
                    return;
                }
                isPaying = true;
                RechargeRequest request = new RechargeRequest(context);
                request.submitRecharge(payType, rechargeAmount, order, mobile, payMode, companyId);
                request.sendRequest(new PayOrderCallback(this, request));
                break;
            }
            case UCarPayType.PAY_TYPE_BANKCARD:
            case UCarPayType.PAY_TYPE_CREDITCARD: {
                // The member's bound cards, or the enterprise's for its payment.
                BankCardListRequest request = new BankCardListRequest(context);
                if (payMode == 3 && !TextUtils.isEmpty(companyId)) {
                    request.params.put("companyId", companyId);
                } else {
                    request.funID = URLCenter.eARFuncID.E_BASE_BINDBANKCARDLIST;
                }
                request.sendRequest(new PayOrderRetryCallback(this, request, payMode, order, mobile, payType, companyId));
                break;
            }
            default:
                break;
        }
    }

    /** An amount of yuan as the pay pages show it: "100", "12.50". */
    static String money(double yuan) {
        return yuan == Math.floor(yuan) ? String.valueOf((long) yuan) : String.format(java.util.Locale.ROOT, "%.2f", yuan);
    }

    /** The server's answer ended the payment: another may be started. */
    final void paymentEnded() {
        isPaying = false;
    }

    /** A tip on the paying screen. */
    final void showTip(String text) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(text);
        } else {
            BaseActivity.showGlobalToast(context, text);
        }
    }

    /**
     * Alipay's answer (AlipayResultHelper): paid, the pages of the payment hear of it; not paid,
     * the app's message says so.
     */
    @Override
    public final void onResult(boolean success, String result) {
        isPaying = false;
        if (success) {
            notifyPaySuccess(context, rechargeType, paramCache == null ? "" : paramCache.get("orderId"), result);
        } else {
            showTip(result);
        }
    }

    /**
     * Hands the payment the server prepared (payInfo: appId, partnerId, prepayId, nonceStr,
     * timeStamp, packageValue) to WeChat, which answers in WXPayEntryActivity.
     */
    public final void startRecharge(String payInfo) {
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(payInfo);
            req.appId = json.optString("appId");
            req.partnerId = json.optString("partnerId");
            req.prepayId = json.optString("prepayId");
            req.nonceStr = json.optString("nonceStr");
            req.timeStamp = json.optString("timeStamp");
            req.packageValue = json.optString("packageValue");
        } catch (JSONException e) {
            isPaying = false;
            showTip(context.getString(R.string.pay_result_error));
            return;
        }
        req.sign = genAppSign(req);
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            isPaying = false;
            showTip(context.getString(R.string.pay_result_error));
        }
    }

    public final void queryPayStatus() {
    }

    /** Whether WeChat is on the device to pay with. */
    final boolean isWeChatInstalled() {
        return WXAPIFactory.createWXAPI(context, AppInfoUtil.getWeChatAppId(context)).isWXAppInstalled();
    }

    /**
     * A payment is done: the pages of its way close (card list, card forms, pay-now, checkout),
     * the recharge page of its type reloads the balance (RechargeParams) and shows the result
     * (RechargeInfo), and the page it was made for hears of it the way WXPayEntryActivity tells a
     * WeChat payment: one for another member (102) shows the records, an order's payment (103,
     * 104, 100) is told by broadcast.
     */
    public static void notifyPaySuccess(Context context, int rechargeType, String orderId, String msg) {
        EventBus bus = EventBus.getDefault();
        bus.post(new PayFinishEvent());
        bus.post(new PageCloseEvent());
        bus.post(new FinishActivityEvent());
        RechargeParams params = new RechargeParams();
        params.rechargeType = rechargeType;
        params.checked = true;
        bus.post(params);
        RechargeInfo info = new RechargeInfo();
        info.rechargeType = rechargeType;
        info.msg = msg;
        bus.post(info);
        if (rechargeType == 102) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail");
            context.startActivity(intent);
        } else if (rechargeType != 101) {
            Intent intent = new Intent("com.ixratia.ucar.recharge.paysuccess");
            intent.putExtra("orderId", orderId);
            intent.putExtra("isEnough", true);
            context.sendBroadcast(intent);
            bus.post(new CheckoutFinishEvent());
        }
    }

    final boolean isAlipayInstalled() {
        return false;
    }

    private void fade() {}
}
