/*
 * Delete-mileage request: it sets its function id and turns loading and toast display on, and
 * BaseRequest parses the reply.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 删除里程
 */
public final class MileageDeleteRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("ODQ1");
	}

	public MileageDeleteRequest(Context context) {
		super(context);
		showLoading = true;
		showToast = true;
		funID = URLCenter.eARFuncID.E_MILEAGE_DELETE;
	}

	@SuppressWarnings("unused")
	private void fade() {

	}
}
