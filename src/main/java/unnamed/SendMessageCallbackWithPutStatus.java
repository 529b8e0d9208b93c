package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

/**
 * Listener tied to a put driver message status request and the activity; both references are set
 * only in the constructor.
 */
public final class SendMessageCallbackWithPutStatus implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMyOQ==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final PutDriverMessageStatusRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithPutStatus(final SendMessageToDriverActivity activity, final PutDriverMessageStatusRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
