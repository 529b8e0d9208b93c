package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 会员等级信息
 */
public final class MemberGradeRequest extends BaseRequest {

	/**
	 * 会员信息
	 */
	public MemberInfoDetail memberInfo = new MemberInfoDetail();

	static {
		ELibrary.getLibrary().i1("ODQz");
	}

	/**
	 * memberInfo starts as an empty MemberInfoDetail, so readers see default values rather than
	 * null before any parse.
	 */
	public MemberGradeRequest(Context context) {
		super(context);
		showLoading = true;
		showToast = true;
		funID = URLCenter.eARFuncID.E_MEMBERINFO_GRADE;
	}

	@Override
	public void onParser(boolean success, JSONObject json) {

	}

	private void fade() {
	}
}
