package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.UserMessageStatus;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 更新发送给司机消息的状态
 */
public final class PutDriverMessageStatusRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MzMzMw==");
	}

	private void fade() {}

	/**
	 * Public and created up front, so callers can read or fill status before the request is sent.
	 */
	public UserMessageStatus status = new UserMessageStatus();

	/**
	 * 更新发送给司机消息的状态
	 */
	public PutDriverMessageStatusRequest(final Context context) {
		super(context);
		this.showLoading = true;
		this.showToast = true;
		// Assigned after super, so this function ID and both display flags win over any value the
		// base constructor set.
		this.funID = URLCenter.eARFuncID.E_PUT_USER_SEND_DRIVER_MESSAGE_STATUS;
	}

	/**
	 * Asks whether the rider of order driverMessage may now write (status 1) or change (status 2)
	 * a message to the driver.
	 */
	public final void updateStatus(final String driverMessage, final int status) {
		params.put("orderId", driverMessage);
		params.put("status", status);
	}

	/**
	 * The answer's status (1 done, 0 refused) and the tips that say so.
	 */
	@Override
	public final void onParser(final boolean success, final JSONObject data) {
		status.status = readInt(data, "status", 0);
		status.tips = readString(data, "tips");
		super.onParser(success, data);
	}
}
