package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.network.RequestUnit;

import java.util.ArrayList;

/**
 * Created by the RequestManager constructor; keeps that manager as owner so onReceive can reach
 * it.
 */
final class RequestManagerReceiver extends BroadcastReceiver {

    final RequestManager owner;

    static {
        ELibrary.getLibrary().i1("MjA4");
    }

    RequestManagerReceiver(RequestManager manager) {
        super();

        owner = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver may be registered more than once; the first delivery takes every unit.
        if (owner.requestQueue.isEmpty()) {
            return;
        }
        // The new key is in place: stop listening and send every unit that waited for it.
        owner.app.unregisterReceiver(this);
        // Taken out first, because a unit that meets an invalid key again goes back in the queue.
        ArrayList<RequestUnit> units = new ArrayList<RequestUnit>();
        RequestUnit requestUnit;
        while ((requestUnit = owner.requestQueue.poll()) != null) {
            units.add(requestUnit);
        }
        for (RequestUnit unit : units) {
            owner.sendRequest(unit.context, unit.funcId, unit.callback, unit.hashMap, unit.eventId);
        }
    }

    private void fade() {}
}
