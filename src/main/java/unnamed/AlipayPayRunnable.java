/*
 * Runs one Alipay payment and hands the outcome back through the helper's Handler. run passes the
 * order string to PayTask.pay and wraps the raw answer in a PayResult. It then posts an
 * AlipayResultRunnable, which reads this object's activity and callback to report the result.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

public final class AlipayPayRunnable implements Runnable {
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTIz");
    }
    /**
     * alipay. params
     */
    final String payInfo;
    /**
     * AlipayResultRunnable reads activity and callback straight from these package-visible fields.
     */
    final Activity activity;
    final AlipayResultHelper.AlipayResultCallback callback;
    final AlipayResultHelper helper;
    public AlipayPayRunnable(AlipayResultHelper helper, Activity activity, String payInfo, AlipayResultHelper.AlipayResultCallback callback){
        this.helper = helper;
        this.activity = activity;
        this.payInfo = payInfo;
        this.callback = callback;
    }
    /**
     * call alipay sdk dopay
     */
    @Override
    public final void run() {
        PayTask alipay = new PayTask(this.activity);
        Logger.debug("payinfo:" + this.payInfo);
        try {
            String rawResult = alipay.pay(this.payInfo);
            Logger.debug("pay_result:" + rawResult);
            PayResult result = new PayResult(rawResult);
            // Posting through mHandler moves handleResult onto the thread whose Looper the
            // helper's Handler was bound to, not the thread running this method.
            this.helper.mHandler.post(new AlipayResultRunnable(this, result));
        } catch (SecurityException e) {
            // Only a SecurityException is caught: it is logged and shown as a toast, and the
            // callback is not called. The cast requires the activity to be a BaseActivity.
            ClientMonitor.logException("ZFB_SecurityException", e);
            ((BaseActivity) this.activity).showToast(this.activity.getString(R.string.zfb_error_des));
        }
    }

    private void fade() {
    }
}
