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

    /**
     * 1: the 30 s scan, which schedules the next one; 2: the one-off scan 10 s after the channel
     * came up. A scan (MonitorLevel) uploads the files kept so far.
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                EventBus.getDefault().post(new MonitorLevel());
                sendEmptyMessageDelayed(1, 30000L);
                break;
            case 2:
                EventBus.getDefault().post(new MonitorLevel());
                break;
        }
    }

    private void fade() {}
}
