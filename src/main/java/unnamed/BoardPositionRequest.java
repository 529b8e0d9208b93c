package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

/**
 * Moves the pick-up point of an order to the one in params (see DispatchFragement's result for
 * the pick-up picker); the server's refusal shows as a tip.
 */
public final class BoardPositionRequest extends BaseRequest {

	public BoardPositionRequest(Context context) {
		super(context);
		this.funID = URLCenter.eARFuncID.E_CDMS_MODIFYBOARDPOSITION;
		this.showLoading = true;
		this.showToast = true;
	}
}
