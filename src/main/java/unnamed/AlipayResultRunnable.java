/*
 * Carries a parsed Alipay result to the Handler's thread and passes it to
 * AlipayResultHelper.handleResult, together with the pay runnable's activity and callback.
 */
package unnamed;

import com.edog.ELibrary;

final class AlipayResultRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTI0");
    }

    final AlipayPayRunnable payTask;
    final PayResult result;

    AlipayResultRunnable(AlipayPayRunnable payTask, PayResult result) {
        this.payTask = payTask;
        this.result = result;
    }

    @Override
    public final void run() {
        // With no callback, the result is dropped.
        if (this.payTask.callback != null) {
            AlipayResultHelper.handleResult(this.payTask.activity, this.result, this.payTask.callback);
        }
    }

    private void fade() {
    }
}
