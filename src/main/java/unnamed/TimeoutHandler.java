package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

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
    }

    private void fade() {}
}
