package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.mode.BankInfo;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankCardInfoRequest extends BaseRequest {
    /**
     * bankInfo and msg start null, and requestCode starts at 0; the constructor leaves all three
     * unset.
     */
    public BankInfo bankInfo;
    private int requestCode;
    public String msg;

    static {
        ELibrary.getLibrary().i1("OTM1");
    }

    private void fade() {
    }

    /**
     * Takes the current app instance, selects the card-info function ID, and turns on the loading
     * and toast flags.
     */
    public BankCardInfoRequest(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_BANKCARD_CARDINFO;
        this.showLoading = true;
        this.showToast = true;
    }

    /**
     * Whether the card may be used here (result 1); otherwise msg says why.
     */
    public final boolean isSuccess() {
        return requestCode == 1;
    }

    /**
     * The card's bank (bankName, bankAbbr), its type (cardType 1 credit, 2 debit), the channel that
     * takes it, the fields it needs (requiredText) and the bank's limit; result 1 when it may be
     * used, with msg saying why not.
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            requestCode = json.optInt("result", 0);
            msg = json.optString("msg", "");
            BankInfo info = new BankInfo();
            info.bankName = json.optString("bankName", "");
            info.bankAbbr = json.optString("bankAbbr", "");
            info.cardType = json.optInt("cardType", 0);
            info.channel = json.optInt("channel", BankInfo.BANK_CHANNEL_KUAIQIAN);
            info.singleDealLimit = json.optString("singleDealLimit", "");
            JSONArray required = json.optJSONArray("requiredText");
            for (int i = 0; required != null && i < required.length(); i++) {
                info.requiredText.add(required.optInt(i));
            }
            bankInfo = info;
        }
        super.onParser(success, json);
    }

    /**
     * A card for an enterprise's payment (payMode 3), with the enterprise's id.
     */
    public final void saveCardInfo(String cardNumber, int bindSource, String companyId, int payMode) {
        setCardInfo(cardNumber, bindSource);
        params.put("companyId", companyId);
        params.put("payMode", payMode);
    }

    /**
     * The number typed and what the card is for (bindSource 1 to bind a credit card, 3 to pay).
     */
    public final void setCardInfo(String cardNumber, int bindSource) {
        params.clear();
        params.put("cardNo", cardNumber);
        params.put("bindSource", bindSource);
    }
}
