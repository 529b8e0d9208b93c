/*
 * Stand-in for the Alipay SDK's reader of the messages its H5 page's script writes to the console
 * (renamed into this package by the app's build), which can't be had here. No Alipay page is
 * loaded (see AuthRequester), so the messages that come are not Alipay's and are left alone.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public final class MessageHandler {

	public MessageHandler(H5AuthActivity activity, MessageCallback callback) {
	}

	public void handle(String message) {
	}
}
