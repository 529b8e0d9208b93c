/*
 * Writes formatted errors and, for a request, a timeline of named markers: add stamps each marker
 * with the monotonic clock and a thread id, and finish prints the total span and then each step's
 * gap.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Logging of the request library, under the tag "Volley".
 */
public final class VolleyLog {
    private static final String TAG = "Volley";

    public static void error(String format, Object... args) {
        // Locale.US keeps digits and separators the same whatever the device locale is.
        Log.e(TAG, String.format(Locale.US, format, args));
    }

    /**
     * Timed markers of one request (added, taken, parsed, delivered...), written as one block
     * when the request finishes. On only when the tag is loggable at VERBOSE.
     */
    public static final class MarkerLog {
        /**
         * Read once when the class loads, so a log level changed later does not switch it.
         */
        public static final boolean ENABLED = Log.isLoggable(TAG, Log.VERBOSE);

        private final List<Marker> markers = new ArrayList<>();

        private static final class Marker {
            final String name;
            final long thread;
            final long time;

            Marker(String name, long thread, long time) {
                this.name = name;
                this.thread = thread;
                this.time = time;
            }
        }

        public final synchronized void add(String name, long threadId) {
            this.markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
        }

        public final synchronized void finish(String header) {
            if (this.markers.isEmpty()) {
                return;
            }
            long first = this.markers.get(0).time;
            // Example: markers at 100, 130 and 175 ms give a header of 75 ms and lines of +0, +30
            // and +45.
            long duration = this.markers.get(this.markers.size() - 1).time - first;
            Log.d(TAG, String.format(Locale.US, "(%-4d ms) %s", duration, header));
            long prevTime = first;
            for (Marker marker : this.markers) {
                Log.d(TAG, String.format(Locale.US, "(+%-4d) [%2d] %s", marker.time - prevTime, marker.thread, marker.name));
                prevTime = marker.time;
            }
            // Cleared, so a later finish with no new markers returns at the empty check.
            this.markers.clear();
        }
    }
}
