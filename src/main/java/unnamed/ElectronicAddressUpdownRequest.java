package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.invoice.mode.ElectronicAddressEntry;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 发票 地址列表 网络请求
 */
public final class ElectronicAddressUpdownRequest extends BaseRequest {

	static {
		// Runs once on first class load.
		ELibrary.getLibrary().i1("NjI0");
	}

    /** 地址列表数据 */
    public ArrayList<ElectronicAddressEntry> addresses;

    public ElectronicAddressUpdownRequest(Context ctx) {
        super(ctx);
        // addresses starts empty rather than null.
        addresses = new ArrayList<ElectronicAddressEntry>();
        funID = URLCenter.eARFuncID.E_ELECTRONIC_ORDER_UPDOWN_ADDRES;
        showLoading = true;
        showToast = true;
    }

	/**
	 * The response array is not read here, so addresses stays empty after a reply.
	 */
	@Override
	public final void onParser(boolean success, JSONArray data) {
	}

    /**
     * Does nothing with positionId.
     */
    public final void selectPosition(int positionId){
    }

    private void fade() {
    }
}
