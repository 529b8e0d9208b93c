/*
 * Handler for the main map activity whose handleMessage does nothing, so any message sent to it is
 * dropped. It runs on the looper of the thread that builds it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MainMapActivity;

public final class MapHandlerA extends Handler {
    final MainMapActivity activity;

    static {
        ELibrary.getLibrary().i1("OTc5");
    }

    public MapHandlerA(MainMapActivity activity) {
       this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
    }

    private void fade() {
    }
}
