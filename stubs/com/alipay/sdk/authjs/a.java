/*
 * Stand-in for the Alipay SDK's JS-bridge call message (com.alipay.sdk.authjs.a), which can't be had
 * here: one message between the sign-in page's script and the app's bridge code.
 */
package com.alipay.sdk.authjs;

import org.json.JSONException;
import org.json.JSONObject;

public class a {

	/** The id that pairs an answer with its call. */
	public String i;

	/** The message type given at construction, e.g. "callback". */
	public String j;

	/** The function the script calls, e.g. "toast". */
	public String k;

	/** The call's parameters. */
	public JSONObject l;

	public a(String msgType) {
		this.j = msgType;
	}

	/** The message as the JSON text that the page's AlipayJSBridge._invokeJS takes. */
	public String a() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("clientId", i);
		json.put("func", k);
		json.put("param", l);
		json.put("msgType", j);
		return json.toString();
	}

	/** The outcome of a call. */
	public enum a_2 {
		NONE_ERROR
	}
}
