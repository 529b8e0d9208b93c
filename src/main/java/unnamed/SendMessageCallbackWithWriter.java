package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

/**
 * Listener for a put driver message request, holding the activity and that request; neither field
 * changes after construction.
 */
public final class SendMessageCallbackWithWriter implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMyNw==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final PutDriverMessageRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithWriter(final SendMessageToDriverActivity activity, final PutDriverMessageRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
