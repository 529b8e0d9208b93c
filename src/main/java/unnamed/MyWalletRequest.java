package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.MyWalletEntry;

import org.json.JSONObject;

public final class MyWalletRequest extends BaseRequest {
    public MyWalletEntry wallet;

    static {
        ELibrary.getLibrary().i1("OTQy");
    }

    private void fade() {
    }

    public MyWalletRequest(Context context) {
        super(context);
        // wallet is created up front, so it is not null right after construction.
        this.wallet = new MyWalletEntry();
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_MY_WALLET;
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }
}
