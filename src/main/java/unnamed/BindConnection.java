/*
 * Adapts Android's ServiceConnection callbacks to a LocationEngine.BindListener. A successful bind
 * hands the service's IBinder to onBound, and a lost connection calls onUnbound. The ComponentName
 * is ignored in both callbacks, so the listener cannot tell which service the event came from.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.edog.ELibrary;

final class BindConnection implements ServiceConnection {
    final LocationEngine engine;
    final LocationEngine.BindListener listener;

    static {
        ELibrary.getLibrary().i1("Mjc4Mg==");
    }

    BindConnection(LocationEngine engine, LocationEngine.BindListener listener) {
        this.engine = engine;
        this.listener = listener;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        listener.onBound(service);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        listener.onUnbound();
    }
}
