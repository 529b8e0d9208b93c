package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.mode.BankInfo;
import com.lorvalix.base.network.URLCenter;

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

    public final boolean isSuccess() {
        return false;
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }

    public final void saveCardInfo(String cardNumber, int certiType, String certiVal, int orderId) {
    }

    public final void setCardInfo(String cardNumber, int cityId) {
    }
}
