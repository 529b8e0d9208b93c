package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class RechargeRequest extends BaseRequest {
    public String desc;
    public String orderId;
    /**
     * 1 paid (or recharged), 2 to be paid in Alipay or WeChat with payInfo, 3 the SMS code was
     * wrong, 4 refused (desc says why).
     */
    public int payStatus;
    private int payType;
    /** What Alipay or WeChat is handed to pay (payStatus 2). */
    public String payInfo;

    static {
        ELibrary.getLibrary().i1("MTQy");
    }

    public RechargeRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_PAY_RECHARGE;
    }

    /**
     * What every payment says: the pay type, the amount (yuan), the order it pays (0 none: a
     * recharge), the phone of the member recharged for (empty: oneself), and an enterprise's
     * payment (payMode 3 with its companyId).
     */
    private void putCommon(int payType, double amount, Long orderId, String mobile, int payMode, String companyId) {
        this.payType = payType;
        params.clear();
        params.put("payType", payType);
        params.put("money", amount);
        if (orderId != null && orderId.longValue() != 0L) {
            params.put("orderId", orderId);
        }
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (payMode == 3) {
            params.put("payMode", payMode);
        }
        if (!TextUtils.isEmpty(companyId)) {
            params.put("companyId", companyId);
        }
    }

    /** A payment in Alipay or WeChat (payType 1, 2 or 3), which the server prepares. */
    public final void submitRecharge(int payType, double amount, Long orderId, String mobile, int payMode, String companyId) {
        putCommon(payType, amount, orderId, mobile, payMode, companyId);
    }

    /**
     * A payment with a bank card not bound yet (payType 5), with its holder, ID, reserved phone and
     * the SMS code sent to it (token and recordId from crm/bankcard/verrifycode).
     */
    public final void submitPayment(int payType, double amount, Long orderId, String mobile, String bankAbbr, String cardName, String cardNo, String identityType, String identityCard, String cardMobile, String verifycode, String token, String recordId, int channel, int payMode, String companyId) {
        putCommon(payType, amount, orderId, mobile, payMode, companyId);
        putCard(bankAbbr, cardName, cardNo, identityType, identityCard, cardMobile, verifycode, token, recordId, channel);
    }

    /**
     * A payment with a bound card (payType 5 or 8, bindId), with the SMS code sent for it.
     */
    public final void submitTransfer(int payType, double amount, Long orderId, String mobile, String bindId, String verifycode, String token, String payToken, int channel, int payMode, String companyId) {
        putCommon(payType, amount, orderId, mobile, payMode, companyId);
        params.put("bindId", bindId);
        params.put("verifycode", verifycode);
        params.put("token", token);
        params.put("payToken", payToken);
        params.put("channel", channel);
    }

    /**
     * A payment with a credit card not bound yet (payType 8): as submitPayment, with its expiry
     * (month, year) and CVV2.
     */
    public final void submitWithdraw(double amount, Long orderId, String mobile, String bankAbbr, String cardName, String cardNo, String identityType, String identityCard, String cardMobile, String verifycode, String token, String recordId, String month, String year, String cvv2, int channel, int payMode, String companyId) {
        putCommon(8, amount, orderId, mobile, payMode, companyId);
        putCard(bankAbbr, cardName, cardNo, identityType, identityCard, cardMobile, verifycode, token, recordId, channel);
        params.put("month", month);
        params.put("year", year);
        params.put("cvv2", cvv2);
    }

    private void putCard(String bankAbbr, String cardName, String cardNo, String identityType, String identityCard, String cardMobile, String verifycode, String token, String recordId, int channel) {
        params.put("bankAbbr", bankAbbr);
        params.put("cardName", cardName);
        params.put("cardNo", cardNo);
        params.put("identityType", identityType);
        params.put("identityCard", identityCard);
        params.put("cardMobile", cardMobile);
        params.put("verifycode", verifycode);
        params.put("token", token);
        params.put("recordId", recordId);
        params.put("channel", channel);
    }

    /**
     * The payment's state (payStatus), its id (orderId), what the server says of it (desc) and,
     * for Alipay or WeChat, what they are handed (payInfo).
     */
    @Override
    public final void onParser(boolean isSucess, JSONObject responseJSON) {
        if (isSucess && responseJSON != null) {
            payStatus = responseJSON.optInt("payStatus", 0);
            orderId = responseJSON.optString("orderId", "");
            desc = responseJSON.optString("desc", "");
            payInfo = responseJSON.optString("payInfo", "");
        }
        super.onParser(isSucess, responseJSON);
    }

    private void fade() {
    }
}
