package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class SendDriverMessageRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MzMzMQ==");
	}

	private void fade() {}

	String driverId;

	/**
	 * Turns on loading and toast display and sets the function ID after super, so the base
	 * constructor cannot overwrite them.
	 */
	public SendDriverMessageRequest(final Context context) {
		super(context);
		this.showLoading = true;
		this.showToast = true;
		this.funID = URLCenter.eARFuncID.E_GET_USER_SEND_DRIVER_MESSAGE;
	}

	@Override
	public final void onParser(final boolean success, final JSONObject data) {}
}
