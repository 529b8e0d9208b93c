package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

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

    public final void onRechargeResult(int result,
                                       String tradeId,
                                       String out_trade_no,
                                       String orderId,
                                       int orderType,
                                       String paramStr) {
    }

    @Override
    public final void onResult(boolean success, String result) {
    }

    public final void startRecharge() {
    }

    public final void queryPayStatus() {
    }

    final boolean isWeChatInstalled() {
        return false;
    }

    final boolean isAlipayInstalled() {
        return false;
    }

    private void fade() {}
}
