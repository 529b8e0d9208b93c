package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.vip.mode.CertificationUserMode;

import org.json.JSONObject;

public final class UserCertificationRequest extends BaseRequest {

	/**
	 * 用户认证基本信息
	 */
	public CertificationUserMode certificationUser;

	static {
		ELibrary.getLibrary().i1("ODQy");
	}

	/**
	 * Turns on the loading and toast flags; funID selects the user certification entry from
	 * URLCenter.
	 */
	public UserCertificationRequest(Context context) {
		super(context);
		showLoading = true;
		showToast = true;
		funID = URLCenter.eARFuncID.E_USER_CERTIFICATION;
	}

	@Override
	public void onParser(boolean success, JSONObject json) {

	}

	private void fade() {
	}
}
