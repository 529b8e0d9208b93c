/*
 * Mileage increment request with loading and toast turned on. On success the parser keeps the
 * reply's increment as a string, then passes the reply to BaseRequest.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 增加里程
 */
public final class MileageIncrementRequest extends BaseRequest {

	/**
	 * 里程数
	 */
	public String increment;

	static {
		ELibrary.getLibrary().i1("ODQ0");
	}

	public MileageIncrementRequest(Context context) {
		super(context);
		showLoading = true;
		showToast = true;
		funID = URLCenter.eARFuncID.E_MILEAGE_INCREMENT;
	}

	@Override
	public void sendRequest(RequestListener l) {
		// This only forwards to BaseRequest.
		super.sendRequest(l);
	}

	@Override
	public void onParser(boolean success, JSONObject json) {
		// On failure increment keeps its earlier value, which is null before any success.
		if (success) {
			increment = readString(json, "increment");
		}
		super.onParser(success, json);
	}

	private void fade() {
	}
}
