/*
 * Reports the outcome of a request to one DebugSetActivity: success and failure each show their
 * own fixed toast message through the activity's showToast.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.testdebug.DebugSetActivity;

public final class DebugSetCallback implements BaseRequest.RequestListener {
    final DebugSetActivity activity;

    static {
        ELibrary.getLibrary().i1("MzQyNA==");
    }

    public DebugSetCallback(DebugSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.showToast("原始数据已生成");
    }

    @Override
    public void failure() {
        activity.showToast("原始数据生成失败");
    }

    private void fade() {}
}
