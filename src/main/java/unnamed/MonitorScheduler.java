/*
 * Drives the upload of monitoring files from one shared instance registered on EventBus. init
 * schedules a scan every 30 s through MonitorHandler, and a MonitorStub event adds a one-off scan
 * 10 s later. Each scan arrives as a MonitorLevel event, which sends the files in MonitorFileStore
 * unless an upload is already running. Upload results come back as FileInfo events, which delete a
 * sent file or mark a failed one.
 */
package unnamed;

import android.os.Handler;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

/**
 * 监控流程调度器
 */
public final class MonitorScheduler {
    // 全局文件刷新调度器实例
    private static MonitorScheduler instance = null;
    private static boolean restartPending = false;
    /**
     * The handler is created together with the scheduler, so getInstance must first be called on a
     * thread with a Looper; the timed messages run on that thread.
     */
    private Handler handler = new MonitorHandler(this);

    private MonitorScheduler(){
    }

    public synchronized static MonitorScheduler getInstance(){
        if (instance == null){
            instance = new MonitorScheduler();
        }
        return instance;
    }

    // 初始化
    public synchronized void init(){
        restartPending = false;
        // Registers the static instance rather than this, so init is meant to be called on the
        // object that getInstance returned.
        if (!EventBus.getDefault().isRegistered(instance)){
            EventBus.getDefault().register(instance);
        }
        // Clearing both message kinds first stops repeated init calls from stacking parallel 30 s
        // loops.
        removeScheduledMessages();
        // 30秒扫描
        handler.sendEmptyMessageDelayed(1, 30000L);
    }

    public synchronized void unregister(){
        if (EventBus.getDefault().isRegistered(instance)){
            EventBus.getDefault().unregister(instance);
        }
        removeScheduledMessages();
        // After unregister, the next getInstance call builds a fresh scheduler with a new handler.
        instance = null;
    }

    public void onEventAsync(MonitorLevel stub) {
        if(stub != null){
            Logger.debug("Monitor MonitorUploadEvent receive");
            // A scan that arrives while an upload is still running is dropped, not queued; a later
            // scan tries again.
            if (MonitorFileStore.getInstance().hasUploading()){
                Logger.debug("Monitor is uploading now, can not restart it.");
                return;
            }
            // 刷新存储文件状态
            MonitorFileStore.getInstance().flushPending();
            if (MonitorFileStore.getInstance().getUploadingFiles().size() > 0){
                Logger.debug("Monitor MonitorUploadEvent receive, send Files:" +
                        MonitorFileStore.getInstance().getUploadingFiles().size());
                MonitorNettyNotifier.getInstance().sendFileList(
                        MonitorFileStore.getInstance().getUploadingFiles());
            }else{
                // With nothing to send, a MonitorTriggerEvent is posted only while restartPending
                // holds.
                if (restartPending){
                    EventBus.getDefault().post(new MonitorTriggerEvent());
                }
            }
        }
    }

    private void removeScheduledMessages() {
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    public void onEventMainThread(MonitorStub stub){
        if (stub != null){
            // 10秒延迟扫描
            handler.sendEmptyMessageDelayed(2, 10000L);
        }
    }

    public void onEventBackgroundThread(FileInfo compressEvent) {
        if(compressEvent != null){
            Logger.debug("Monitor SendFileCallBackEvent :" + compressEvent.compressed + "  "
                    + compressEvent.filePath);
            // compressed true means the file was sent, so it is deleted; false keeps the file and
            // sets its state to 2.
            if (compressEvent.compressed) {
                // 文件上传成功
                MonitorFileStore.getInstance().deleteFile(compressEvent.filePath);
                ClientMonitor.logEventDeferred(PilotApp.getContext(), "file_upload_success");
            } else {
                // 文件上传失败
                MonitorFileStore.getInstance().updateFileState(2, compressEvent.filePath);
                ClientMonitor.logEventDeferred(PilotApp.getContext(), "file_upload_fail");
            }
            if (restartPending) {
                if (!MonitorFileStore.getInstance().hasUploading()) {
                    EventBus.getDefault().post(new MonitorTriggerEvent());
                }
            }
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
