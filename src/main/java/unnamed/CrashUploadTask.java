/*
 * Waits three seconds on its own thread, then starts a second thread that runs CrashLogUploader.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 延迟上报crash任务
 */
public final class CrashUploadTask implements Runnable {
    final CrashHandler owner;

    static {
        ELibrary.getLibrary().i1("MjUx");
    }

    public CrashUploadTask(CrashHandler crashHandler) {
        super();
        owner = crashHandler;
    }

    @Override
    public final void run() {
        try {
            // An interruption only cuts the wait short; the upload thread still starts.
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        new Thread(new CrashLogUploader()).start();
    }

    private void fade() {}
}
