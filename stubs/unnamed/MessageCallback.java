/*
 * Stand-in for the Alipay SDK's answer to a message of its H5 page's script (renamed into this
 * package by the app's build), which can't be had here. No Alipay page is loaded (see
 * AuthRequester), so no message needs an answer.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public final class MessageCallback {

	public MessageCallback(H5AuthActivity activity) {
	}
}
