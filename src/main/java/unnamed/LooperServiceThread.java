/*
 * Runs a dedicated thread that gives the shared LocationTracker a looper, a timer, and its phone
 * and NMEA listeners, then processes that looper's messages until it stops.
 */
package unnamed;

import android.os.Looper;

import java.util.Timer;

final class LooperServiceThread extends Thread {
    private LocationTracker tracker;

    LooperServiceThread(LocationTracker tracker, String threadName) {
        super(threadName);
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        try {
            // This must run before the listeners are created, because a PhoneStateListener made on
            // this thread delivers its callbacks through this thread's looper.
            Looper.prepare();
            this.tracker.looper = Looper.myLooper();
            this.tracker.timer = new Timer();
            this.tracker.phoneListener = new PhoneSignalListener(this.tracker, (byte) 0);
            LocationTracker.registerPhoneListener(this.tracker, this.tracker.phoneListener);
            this.tracker.nmeaListener = new NmeaSentenceListener(this.tracker, (byte) 0);
            // A failed NMEA registration is ignored so that the loop still starts.
            try {
                LocationTracker.registerNmeaListener(this.tracker, this.tracker.nmeaListener);
            } catch (Exception e) {
            }
            // This call blocks while handling messages, and any exception ends the thread
            // silently.
            Looper.loop();
        } catch (Exception e2) {
        }
    }
}
