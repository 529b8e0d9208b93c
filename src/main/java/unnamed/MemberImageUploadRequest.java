/*
 * Member image upload request: it only sets its function id and turns on the loading and toast
 * display flags.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 图片上传
 */
public final class MemberImageUploadRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("ODQ3");
	}

	public MemberImageUploadRequest(Context context) {
		super(context);
		funID = URLCenter.eARFuncID.E_USER_MEMBER_IMAGE_UPLOAD;
		showLoading = true;
		showToast = true;
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
