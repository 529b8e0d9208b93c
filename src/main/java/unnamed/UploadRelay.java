package unnamed;

import android.os.Handler;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Map;

/**
 * Sends the deferred records (BatchMessageEvent) over the monitor channel every 10 s, in one
 * message per round. What the channel cannot take goes to the file store, or waits for the next
 * round while the store is off.
 */
public final class UploadRelay {
    private static UploadRelay instance = null;
    public Handler handler;
    private final ArrayList<Map<String, String>> pending = new ArrayList<Map<String, String>>();

    static {
        ELibrary.getLibrary().i1("OTE=");
    }

    private UploadRelay(){
    }

    public static UploadRelay getInstance(){
        if (instance == null) {
            instance = new UploadRelay();
        }
        return instance;
    }

    // 初始化
    public void init(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (handler == null) {
            handler = new RelayHandler(this);
        }
        handler.removeMessages(1);
        // 10秒发送一次
        handler.sendEmptyMessageDelayed(1, 10000L);
    }

    public void unregister(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    public void onEventBackgroundThread(BatchMessageEvent msgEvent) {
        synchronized (pending) {
            if (msgEvent.map != null) {
                pending.add(msgEvent.map);
            }
            if (msgEvent.listMap != null) {
                pending.addAll(msgEvent.listMap);
            }
        }
    }

    public void onEventBackgroundThread(RelayFailEvent failEvent){
        if (MonitorFileStore.isEnabled()) {
            for (Map<String, String> map : failEvent.list) {
                MonitorQueue.getInstance().addMessage(map);
            }
        } else {
            synchronized (pending) {
                pending.addAll(0, failEvent.list);
            }
        }
    }

    /**
     * One round: everything pending goes out in one message; nothing is sent when none waits.
     */
    void sendPending() {
        ArrayList<Map<String, String>> batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<Map<String, String>>(pending);
            pending.clear();
        }
        MonitorNettyNotifier.sendMessage(batch);
    }

    private void fade() {}
}
