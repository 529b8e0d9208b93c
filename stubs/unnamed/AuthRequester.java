/*
 * Stand-in for the Alipay SDK's request to its cashier servers (renamed into this package by the
 * app's build), which can't be had here: no Alipay server is reached, so each request fails on the
 * network and the page that sent it offers a retry or ends, nothing authorised or paid.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.exception.NetErrorException;

import org.json.JSONObject;

public final class AuthRequester {

	/** What the server answered. */
	public static final class Result {
		public JSONObject response;
	}

	public AuthRequester(HttpResultHolder holder) {
	}

	/** Sends the page's parameters to Alipay: no server can be reached. */
	public Result execute(Activity activity, JsonPageHolder params) throws NetErrorException {
		throw new NetErrorException();
	}
}
