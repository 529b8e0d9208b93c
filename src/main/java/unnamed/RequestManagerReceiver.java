package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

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
    }

    private void fade() {}
}
