package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.patch.controller.PatchDataController;

/**
 * 超时处理
 */
final class TimeoutHandler extends Handler {

    static {
        ELibrary.getLibrary().i1("MTIwNA==");
    }

    /**
     * Receives the message posted 15 s after loadPatchesOnStart began.
     */
    @Override
    public void handleMessage(Message msg) {
        // The app has run with the loaded patch past the time a crash counts against it: the
        // count of such crashes starts over (flag 1). A patch dropped (4) or never kept (0) stays.
        PatchDataController controller = PatchDataController.getInstance(PilotApp.getContext());
        int flag = PatchDataController.readPatchFlag(controller);
        if (flag != 0 && flag != 4) {
            controller.setPatchFlag(1);
        }
    }

    private void fade() {}
}
