package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Request for the company bank card list.
 */
public final class BankCardListRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("MTQw");
    }

    public ArrayList<BankcardInfoEntry> bankCardList;

    public BankCardListRequest(Context context) {
        super(context);
        // Uses the current app instance, not the context passed in.
        this.app = PilotApp.getCurrentApp();
        // funID selects the bank card list endpoint.
        this.funID = URLCenter.eARFuncID.E_COMPANY_BANKCARDLIST;
        // Shows a loading indicator and toasts for this request.
        this.showLoading = true;
        this.showToast = true;
        // Starts empty, not null, so readers get an empty list before any reply is parsed.
        this.bankCardList = new ArrayList<>();
    }

    @Override
    public final void onParser(boolean error, JSONArray data) {

    }

    private void fade() {
    }
}
