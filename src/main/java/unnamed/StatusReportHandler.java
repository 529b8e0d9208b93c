/*
 * Handler that, on any message, reports its fixed status code to the patch controller with no
 * extra info. PatchLoader posts it with a delay, so the report runs later on the handler's thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.patch.controller.PatchDataController;

/**
* 状态上报处理
*/
final class StatusReportHandler extends Handler {
    final Context context;
    final String statusCode;

    static {
        ELibrary.getLibrary().i1("MTIwNQ==");
    }

    /**
     * With no Looper passed, it binds to the constructing thread's Looper.
     */
    StatusReportHandler(Context context, String statusCode) {
        this.context = context;
        this.statusCode = statusCode;
    }

    @Override public void handleMessage(Message msg) {
        // The message's contents are ignored; every message sends the same report.
        PatchDataController.getInstance(context).monitorPatchInfo(statusCode, null);
    }

    private void fade() {}
}
