package unnamed;

import android.os.IBinder;

/**
 * Binds to the location service; BindConnection hands the bound service to the listener of the
 * request.
 */
final class LocationEngine {

    interface BindListener {
        void onBound(IBinder service);

        void onUnbound();
    }
}
