/*
 * Request that sends changed personal information with the loading indicator on; it does not set
 * showToast. Both overrides only forward to BaseRequest, so the parameters come from the caller.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 修改用户信息
 */
public final class ModifyPersonInfoRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("ODQ2");
	}

	public ModifyPersonInfoRequest(Context context) {
		super(context);
		funID = URLCenter.eARFuncID.E_USER_MODIFY_PERSON_INFO;
		showLoading = true;
	}

	/** The reply holds nothing the screen reads; success alone counts. */
	@Override
	public void onParser(boolean success, JSONObject json) {
		super.onParser(success, json);
	}

	@Override
	public void sendRequest(RequestListener l) {
		super.sendRequest(l);
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
