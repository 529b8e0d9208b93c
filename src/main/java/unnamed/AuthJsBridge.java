package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's side of the JS bridge of Alipay's sign-in page: it runs the page's calls (ToastTask)
 * and answers each through its callback.
 */
final class AuthJsBridge {
    final Context context;
    final AuthJsCallback callback;

    AuthJsBridge(Context context, AuthJsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Answers the call with the given id with the error it ended with.
     */
    final void onAuthResult(String callId, com.alipay.sdk.authjs.a.a_2 result) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("error", result.ordinal());
        com.alipay.sdk.authjs.a answer = new com.alipay.sdk.authjs.a("callback");
        answer.i = callId;
        answer.l = obj;
        callback.onCallback(answer);
    }
}
