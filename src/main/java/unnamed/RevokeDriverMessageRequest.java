/*
 * Request that takes back the message sent to the driver, with the loading view and toasts on; the
 * reply's status and tips are parsed into status for SendMessageCallbackWithRevoke.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.UserMessageStatus;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 撤回发送给司机消息
 */
public final class RevokeDriverMessageRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MzMzMg==");
	}

	private void fade() {}

	UserMessageStatus status = new UserMessageStatus();

	/**
	 * 撤回发送给司机消息
	 */
	public RevokeDriverMessageRequest(final Context context) {
		super(context);
		this.showLoading = true;
		this.showToast = true;
		this.funID = URLCenter.eARFuncID.E_REVOKE_USER_SEND_DRIVER_MESSAGE;
	}

	/**
	 * The answer's status (1 done, 0 refused) and the tips that say so.
	 */
	@Override
	public final void onParser(final boolean success, final JSONObject data) {
		// A missing status reads as 0, so the revoke callback, which closes the page only on 1,
		// keeps it open and just shows the tips.
		status.status = readInt(data, "status", 0);
		status.tips = readString(data, "tips");
		super.onParser(success, data);
	}
}
