/*
 * Requests the member grade information with loading and toast display turned on. On success
 * onParser builds a new MemberInfoDetail from the reply. It reads the scalar fields first, then
 * makes each gradeList entry a MemberGradeItem with its authorities as AuthorityDto objects. Only
 * then does it replace memberInfo, and the base onParser runs afterwards whatever the outcome.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.vip.mode.AuthorityDto;

import org.json.JSONArray;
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

	public MemberGradeRequest(Context context) {
		super(context);
		showLoading = true;
		showToast = true;
		funID = URLCenter.eARFuncID.E_MEMBERINFO_GRADE;
	}

	@Override
	public void onParser(boolean success, JSONObject json) {
		// On failure memberInfo keeps its previous value, which is an empty MemberInfoDetail until
		// a success.
		if (success) {
			MemberInfoDetail info = new MemberInfoDetail();
			info.mobile = readString(json, "mobile");
			// optDouble gives 0 when the key is missing or its value is not a number.
			info.availableAmount = json.optDouble("availableAmount", 0);
			info.totalAmount = json.optDouble("totalAmount", 0);
			info.status = readInt(json, "status");
			info.title = readString(json, "title");
			info.grade = readInt(json, "grade");
			info.gradeDesc = readString(json, "gradeDesc");
			JSONArray grades = readArr(json, "gradeList");
			// A missing gradeList leaves grades null, so the loop body never runs.
			for (int i = 0; grades != null && i < grades.length(); i++) {
				JSONObject gradeJson = readObj(grades, i);
				// Entries for which readObj gives null are skipped, so gradeList can be shorter
				// than the array.
				if (gradeJson == null) {
					continue;
				}
				MemberGradeItem item = new MemberGradeItem();
				item.grade = readInt(gradeJson, "grade");
				item.gradeDesc = readString(gradeJson, "gradeDesc");
				item.gradeLevel = readInt(gradeJson, "gradeLevel");
				JSONArray authorities = readArr(gradeJson, "authorities");
				for (int j = 0; authorities != null && j < authorities.length(); j++) {
					JSONObject authorityJson = readObj(authorities, j);
					if (authorityJson == null) {
						continue;
					}
					AuthorityDto authority = new AuthorityDto();
					authority.setAuthorityId(readString(authorityJson, "authorityId"));
					authority.setAuthorityName(readString(authorityJson, "authorityName"));
					authority.setAuthorityPicUrl(readString(authorityJson, "authorityPicUrl"));
					authority.setAuthorityDescUrl(readString(authorityJson, "authorityDescUrl"));
					item.authorities.add(authority);
				}
				info.gradeList.add(item);
			}
			// memberInfo is replaced in one step, after the whole tree is built.
			memberInfo = info;
		}
		super.onParser(success, json);
	}

	private void fade() {
	}
}
