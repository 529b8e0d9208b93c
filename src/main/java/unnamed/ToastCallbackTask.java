/*
 * Timer task that answers a bridge request when the timer fires. It builds a "callback" message
 * that carries the source's i value and a JSON body with toastCallBack set to "true", and hands it
 * to the bridge's callback.
 */
package unnamed;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

final class ToastCallbackTask extends TimerTask {
    final AuthJsBridge bridge;
    final com.alipay.sdk.authjs.a source;

    ToastCallbackTask(AuthJsBridge bridge, com.alipay.sdk.authjs.a source) {
        this.bridge = bridge;
        this.source = source;
    }

    @Override
    public final void run() {
        JSONObject obj = new JSONObject();
        // A put with a non-null string key cannot fail here; the catch exists only because
        // JSONException is checked.
        try {
            obj.put("toastCallBack", "true");
        } catch (JSONException ignored) {
        }
        com.alipay.sdk.authjs.a callback = new com.alipay.sdk.authjs.a("callback");
        callback.i = this.source.i;
        callback.l = obj;
        // run() executes on the Timer's own thread, so onCallback is invoked there and not on the
        // main thread.
        bridge.callback.onCallback(callback);
    }
}
