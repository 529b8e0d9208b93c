package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

final class MonitorHandler extends Handler{
    final MonitorScheduler owner;

    static {
        ELibrary.getLibrary().i1("OTA=");
    }

    MonitorHandler(MonitorScheduler scheduler){
        super();
        this.owner=scheduler;
    }

    @Override
    public final void handleMessage(Message msg) {
    }

    private void fade() {}
}
