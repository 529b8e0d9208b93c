/*
 * Request that sends the rider's message to the driver, with the loading view and toasts turned
 * on; the parsed reply is kept in status for SendMessageCallbackWithWriter to read.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.UserMessageStatus;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 发送消息给司机
 */
public final class PutDriverMessageRequest extends BaseRequest {
	static {
		ELibrary.getLibrary().i1("MzMzNA==");
	}

	private void fade() {}

	UserMessageStatus status = new UserMessageStatus();

	/**
	 * 发送消息给司机
	 */
	public PutDriverMessageRequest(final Context context) {
		super(context);
		this.showLoading = true;
		this.showToast = true;
		this.funID = URLCenter.eARFuncID.E_PUT_USER_SEND_DRIVER_MESSAGE;
	}

	/**
	 * The answer's status (1 done, 0 refused) and the tips that say so.
	 */
	@Override
	public final void onParser(final boolean success, final JSONObject data) {
		// A missing status reads as 0, and SendMessageCallbackWithWriter acts only on 1, so such a
		// reply counts as not sent.
		status.status = readInt(data, "status", 0);
		status.tips = readString(data, "tips");
		super.onParser(success, data);
	}
}
