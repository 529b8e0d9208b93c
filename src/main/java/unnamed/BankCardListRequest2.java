package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.mode.BankInfo;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BankCardListRequest2 extends BaseRequest {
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
    }

    @Override
    public final void onParser(boolean isSucess, JSONObject responseJSON) {
    }

    private void fade() {
    }
}
