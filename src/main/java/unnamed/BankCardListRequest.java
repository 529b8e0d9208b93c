/*
 * Requests the company's bank cards. The constructor sets the function id and turns on the loading
 * view and toasts. onParser rebuilds bankCardList from the JSON array before the base class
 * reports the outcome.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankCardListRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("MTQw");
    }

    public ArrayList<BankcardInfoEntry> bankCardList;

    public BankCardListRequest(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_COMPANY_BANKCARDLIST;
        this.showLoading = true;
        this.showToast = true;
        this.bankCardList = new ArrayList<>();
    }

    /**
     * The cards, a JSON array whose items have BankcardInfoEntry's field names; the listener hears
     * the outcome (error is true when the answer was a success).
     */
    @Override
    public final void onParser(boolean error, JSONArray data) {
        // A fresh list is made on every answer, so a failed or empty answer leaves bankCardList
        // empty instead of keeping the previous cards.
        bankCardList = new ArrayList<>();
        // The loop runs only when error is true and data is non-null, and it skips items that are
        // not JSON objects.
        for (int i = 0; error && data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            BankcardInfoEntry card = new BankcardInfoEntry();
            card.bankAbbr = item.optString("bankAbbr", "");
            card.bankName = item.optString("bankName", "");
            card.bindId = item.optString("bindId", "");
            card.cardNo = item.optString("cardNo", "");
            // Missing fields default to an empty string, to 0 for cardType and source, and to 1
            // for channel. For example, an item with only cardNo gives cardType 0 and channel 1.
            card.cardType = item.optInt("cardType", 0);
            card.source = item.optInt("source", 0);
            card.channel = item.optInt("channel", 1);
            bankCardList.add(card);
        }
        // Runs after the list is filled, so whatever the base class triggers can already see the
        // new cards.
        super.onParser(error, data);
    }

    private void fade() {
    }
}
