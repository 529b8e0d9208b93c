/*
 * Fetches the bank-card function (E_BASE_BANKCARDS) through BaseRequest and turns its JSON reply
 * into two BankInfo lists. The constructor fixes the app, function id and the loading and toast
 * flags; sendRequest only delegates, and onParser fills bankCards and savedBankCards before
 * handing the reply on to BaseRequest.onParser.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.mode.BankInfo;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankCardListRequest2 extends BaseRequest {
    /**
     * Replaced, not appended to, by each successful reply; a failed or null reply leaves the
     * previous lists, which start out empty.
     */
    public ArrayList<BankInfo> bankCards = new ArrayList<BankInfo>();
    public ArrayList<BankInfo> savedBankCards = new ArrayList<BankInfo>();

    static {
        ELibrary.getLibrary().i1("MTQx");
    }

    public BankCardListRequest2(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_BASE_BANKCARDS;
        this.showLoading = true;
        this.showToast = true;
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener callback) {
        super.sendRequest(callback);
    }

    /**
     * The banks supported (list) and the member's own (savedList), each with BankInfo's fields.
     */
    @Override
    public final void onParser(boolean isSucess, JSONObject responseJSON) {
        if (isSucess && responseJSON != null) {
            // Both lists are set before super.onParser runs, so anything it triggers already sees
            // the new ones.
            bankCards = banks(responseJSON.optJSONArray("list"));
            savedBankCards = banks(responseJSON.optJSONArray("savedList"));
        }
        super.onParser(isSucess, responseJSON);
    }

    private static ArrayList<BankInfo> banks(JSONArray array) {
        ArrayList<BankInfo> banks = new ArrayList<BankInfo>();
        // A null or missing array gives an empty list, because the null check is part of the loop
        // condition.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped; e.g. [{"bankName":"A"}, 5] gives one
            // BankInfo with bankName A, empty abbr, letter #, cardType 0 and channel
            // BANK_CHANNEL_KUAIQIAN.
            if (item == null) {
                continue;
            }
            BankInfo bank = new BankInfo();
            bank.bankName = item.optString("bankName", "");
            bank.bankAbbr = item.optString("bankAbbr", "");
            bank.bankFirstLetter = item.optString("bankFirstLetter", "#");
            bank.singleDealLimit = item.optString("singleDealLimit", "");
            bank.imgPath = item.optString("imgPath", "");
            bank.cardType = item.optInt("cardType", 0);
            bank.channel = item.optInt("channel", BankInfo.BANK_CHANNEL_KUAIQIAN);
            banks.add(bank);
        }
        return banks;
    }

    private void fade() {
    }
}
