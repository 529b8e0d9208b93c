package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.UserMessageStatus;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class SendDriverMessageRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MzMzMQ==");
	}

	private void fade() {}

	String driverId;

	/**
	 * The message the rider left for the driver of params "orderId", and whether the driver has
	 * read it (status 2) or not yet (1), with tips saying so.
	 */
	public String message = "";
	public UserMessageStatus status = new UserMessageStatus();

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
	public final void onParser(final boolean success, final JSONObject data) {
		message = readString(data, "message");
		status.status = readInt(data, "status", 0);
		status.tips = readString(data, "tips");
		super.onParser(success, data);
	}
}
