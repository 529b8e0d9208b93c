package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

/**
 * Listener for a send driver message request; the activity and that request are both final and
 * assigned only here.
 */
public final class SendMessageCallbackWithGetStatus implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMzMA==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final SendDriverMessageRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithGetStatus(final SendMessageToDriverActivity activity, final SendDriverMessageRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
