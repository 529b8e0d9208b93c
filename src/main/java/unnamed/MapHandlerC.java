package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MainMapActivity;

/**
 * Handler for the main map activity, bound to the looper of the creating thread. It is the
 * activity's rollMoveHandler: a dispatch shown on the home screen sends it a message to leave for
 * the map again.
 */
public final class MapHandlerC extends Handler {
    final MainMapActivity activity;

    static {
        ELibrary.getLibrary().i1("OTgx");
    }

    public MapHandlerC(MainMapActivity activity) {
       this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (!activity.isFinishing()) {
            activity.showMainMap();
        }
    }

    private void fade() {
    }
}
