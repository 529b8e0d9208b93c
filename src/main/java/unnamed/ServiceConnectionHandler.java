/*
 * Receives Android service bind and unbind notifications for the UpdateManager passed to its
 * constructor, which it keeps in a final field. Both callbacks have empty bodies, so connecting or
 * disconnecting changes no state in this class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.edog.ELibrary;

/**
 * ServiceConnection callback owned by an UpdateManager.
 */
final class ServiceConnectionHandler implements ServiceConnection {
    static { ELibrary.getLibrary().i1("Mjc2MA=="); }

    final UpdateManager owner;
    ServiceConnectionHandler(UpdateManager owner) {
        this.owner = owner;
    }

    /** {@inheritDoc} */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    /** {@inheritDoc} */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
