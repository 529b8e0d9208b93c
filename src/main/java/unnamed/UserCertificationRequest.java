/*
 * Requests the user's certification details with loading and toast turned on. On success the
 * parser fills a new CertificationUserMode from the reply and only then assigns certificationUser.
 * BaseRequest's parser runs afterwards.
 */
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

	public UserCertificationRequest(Context context) {
		super(context);
		showLoading = true;
		showToast = true;
		funID = URLCenter.eARFuncID.E_USER_CERTIFICATION;
	}

	@Override
	public void onParser(boolean success, JSONObject json) {
		if (success) {
			CertificationUserMode mode = new CertificationUserMode();
			// The status falls back to -1 when absent, while resCode is read without a default.
			mode.status = readInt(json, "status", -1);
			mode.statusDesc = readString(json, "statusDesc");
			mode.identityCard = readString(json, "identityCard");
			mode.realName = readString(json, "realName");
			mode.resCode = readInt(json, "resCode");
			mode.errorMsg = readString(json, "errorMsg");
			certificationUser = mode;
		}
		super.onParser(success, json);
	}

	private void fade() {
	}
}
