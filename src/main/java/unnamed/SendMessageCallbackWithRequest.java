package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

/**
 * Listener for a user preference fetch request; it keeps the activity and that request, both set
 * once here.
 */
public final class SendMessageCallbackWithRequest implements BaseRequest.RequestListener {

	static {
		ELibrary.getLibrary().i1("MzMyNg==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final UserPreferenceFetchRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithRequest(final SendMessageToDriverActivity activity, final UserPreferenceFetchRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
