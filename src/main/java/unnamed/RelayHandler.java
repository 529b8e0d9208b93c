/*
 * A Handler whose message 1 sends UploadRelay's pending records and then schedules the same
 * message 10 s later on the relay's handler. This repeats until those messages are removed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

public final class RelayHandler extends Handler{
    final UploadRelay owner;

    static {
        ELibrary.getLibrary().i1("OTI=");
    }

    public RelayHandler(UploadRelay uploadRelay){
        super();
        this.owner = uploadRelay;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            owner.sendPending();
            owner.handler.sendEmptyMessageDelayed(1, 10000L);
        }
    }

    private void fade() {}
}
