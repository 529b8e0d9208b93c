/*
 * Maps an Alipay result status to a success flag and a message string, and holds the Handler that
 * AlipayPayRunnable posts results through. getInstance creates the single instance on first use.
 * The Handler binds to the Looper of the thread that makes that first call, so that thread must
 * have a Looper and should be the one meant to receive results.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.lorvalix.singledex.SingleDex;

public class AlipayResultHelper {

    private static final String TAG = AlipayResultHelper.class.getSimpleName();
    private static AlipayResultHelper instance;
    Handler mHandler = new Handler();

    private AlipayResultHelper() {
    }

    public interface AlipayResultCallback {
        void onResult(boolean success, String msg);
    }

    public static AlipayResultHelper getInstance() {
        if (instance == null) {
            instance = new AlipayResultHelper();
        }
        return instance;
    }

    // Turns the Alipay result status into a success flag and a message for the callback
    static void handleResult(Activity activity, PayResult result, AlipayResultCallback callback) {
        String resultStatus = result.resultStatus;
        boolean isSuccess;
        String msg;
        // Only 9000 counts as success. Both 8000 and 6002 give the confirming message with a false
        // flag, and any other status, null included, gives the error message.
        if (TextUtils.equals(resultStatus, "9000")) {
            msg = activity.getString(R.string.pay_result_success);
            isSuccess = true;
        } else {
            isSuccess = false;
            if (TextUtils.equals(resultStatus, "8000")) {
                msg = activity.getString(R.string.pay_result_confirming);
            } else if (TextUtils.equals(resultStatus, "6002")) {
                msg = activity.getString(R.string.pay_result_confirming);
            } else {
                msg = activity.getString(R.string.pay_result_error);
            }
        }
        // callback must be non-null here; AlipayResultRunnable checks it before calling.
        callback.onResult(isSuccess, msg);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
