package unnamed;

import android.os.Handler;

import com.edog.ELibrary;

public final class UploadRelay {
    private static UploadRelay instance = null;
    public Handler handler;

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
    }

    public void unregister(){
    }

    public void onEventBackgroundThread(BatchMessageEvent msgEvent) {
    }

    public void onEventBackgroundThread(RelayFailEvent failEvent){
    }

    private void fade() {}
}
