/*
 * Shows a toast asked for through AuthJsBridge and then schedules the reply. When jsCall.k equals
 * "toast", the JSON object jsCall.l supplies the "content" text and a "duration". The toast is
 * shown with the bridge's context, and a ToastCallbackTask for the same call is scheduled on a new
 * Timer. A null call or any other k shows nothing.
 */
package unnamed;

import android.widget.Toast;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

final class ToastTask implements Runnable {
	final AuthJsBridge bridge;
    final com.alipay.sdk.authjs.a jsCall;

    ToastTask(AuthJsBridge bridge, com.alipay.sdk.authjs.a jsCall) {
        super();
        this.bridge = bridge;
        this.jsCall = jsCall;
    }

    @Override
    public final void run() {
    	AuthJsBridge bridgeInstance = this.bridge;
        com.alipay.sdk.authjs.a jsCallInstance = this.jsCall;
        if((jsCallInstance != null) && ("toast".equals(jsCallInstance.k))) {
            JSONObject jsCallArgs = jsCallInstance.l;
            String content = jsCallArgs.optString("content");
            int duration = jsCallArgs.optInt("duration");
            // A duration of 2500 or more gets LENGTH_LONG, anything shorter (a missing value reads
            // as 0) LENGTH_SHORT. For example, 3000 gives long and 1000 gives short.
            int toastLength = duration >= 2500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            Toast.makeText(bridgeInstance.context, content, toastLength).show();
            // the callback waits until the toast's display time, in milliseconds, has passed
            new Timer().schedule(new ToastCallbackTask(bridgeInstance, jsCallInstance), toastLength == Toast.LENGTH_LONG ? 3500 : 2000);
        }
        
        com.alipay.sdk.authjs.a.a_2 authResultInstance = com.alipay.sdk.authjs.a.a_2.NONE_ERROR;
        // the status is always NONE_ERROR here, so no error is reported
        boolean result = authResultInstance != com.alipay.sdk.authjs.a.a_2.NONE_ERROR;
        if (result) {
            try {
                bridgeInstance.onAuthResult(jsCallInstance.i, authResultInstance);
            } catch(JSONException e) {
            	
            }
        }
    }
}
