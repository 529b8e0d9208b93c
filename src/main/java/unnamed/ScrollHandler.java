/*
 * An android.os.Handler tied to one WheelScroller, which creates it as its animationHandler;
 * handleMessage is empty, so messages sent to it are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Scrolling handler
 */
final class ScrollHandler extends Handler {
    final WheelScroller wheelScroller;

    static {
        ELibrary.getLibrary().i1("MzQzNA==");
    }

    ScrollHandler(WheelScroller wheelScroller) {
        this.wheelScroller = wheelScroller;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    private void fade() {}
}
