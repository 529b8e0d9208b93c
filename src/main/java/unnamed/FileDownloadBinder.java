package unnamed;

import android.os.Message;
import android.os.RemoteException;

import com.edog.ELibrary;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadCallback;
import com.lorvalix.sdk.filedownload.FileDownloadService;
import com.lorvalix.sdk.filedownload.IFileDownloadManager;
import com.lorvalix.sdk.filedownload.ServiceFinishCallback;

/**
 * Binder stub that exposes the download service through IFileDownloadManager. Calls from another
 * process arrive on Binder threads, not the main thread, so anything reached from these methods
 * must tolerate that. Each method takes the task's DownloadFileConfiguration. startTask also takes
 * a status callback and a callback for when the service may stop.
 */
public final class FileDownloadBinder extends IFileDownloadManager.Stub {

    final FileDownloadService service;

    static {
        ELibrary.getLibrary().i1("MTI4MA==");
    }

    /**
     * 下载Binder类
     *
     * @param fileDownloadService 下载服务类
     */
    public FileDownloadBinder(FileDownloadService fileDownloadService) {
        this.service = fileDownloadService;
    }

    /**
     * 开始下载方法
     *
     * @param downloadFileConfiguration 下载的配置信息
     * @param callback                  FileDownloadCallback 下载状态回调
     * @param serviceFinishCallback     ServiceFinishCallback 服务可以停止时回调
     * @throws RemoteException RemoteException
     */
    @Override
    public final void startTask(DownloadFileConfiguration downloadFileConfiguration, FileDownloadCallback callback, ServiceFinishCallback serviceFinishCallback) throws RemoteException {
        // The latest callback of a task is the one told; a task already running goes on as it is.
        if (callback != null) {
            FileDownloadService.getCallbacks(service).put(downloadFileConfiguration.getmDownloadUrl(), callback);
        }
        FileDownloadService.setFinishCallback(service, serviceFinishCallback);
        FileDownloadService.dispatch(service, downloadFileConfiguration);
    }

    /**
     * 添加一个任务
     *
     * @param downloadFileConfiguration DownloadFileConfiguration 下载配置对象
     */
    @Override
    public final void addTask(DownloadFileConfiguration downloadFileConfiguration) throws RemoteException {
        // Kept in the list and in the preferences, so the download goes on after a restart.
        synchronized (FileDownloadService.class) {
            if (!FileDownloadService.contains(downloadFileConfiguration)) {
                FileDownloadService.getConfigurations().add(downloadFileConfiguration);
                DownloadPreferences.saveDownload(service, downloadFileConfiguration.getmDownloadUrl(),
                        downloadFileConfiguration.getmDownloadPath(), downloadFileConfiguration.getmIsWifiOnly());
            }
        }
    }

    /**
     * 暂停一个任务
     *
     * @param downloadFileConfiguration DownloadFileConfiguration 下载配置对象
     */
    @Override
    public final void pauseTask(DownloadFileConfiguration downloadFileConfiguration) throws RemoteException {
        // The running download stops and the task stays, to be resumed.
        postCancel(downloadFileConfiguration, false);
    }

    /**
     * 删除一个任务
     *
     * @param downloadFileConfiguration DownloadFileConfiguration 下载配置对象
     */
    @Override
    public final void removeTask(DownloadFileConfiguration downloadFileConfiguration) throws RemoteException {
        postCancel(downloadFileConfiguration, true);
    }

    /**
     * 恢复一个任务
     *
     * @param downloadFileConfiguration DownloadFileConfiguration 下载配置对象
     */
    @Override
    public final void resumeTask(DownloadFileConfiguration downloadFileConfiguration) throws RemoteException {
        // A paused task is still in the list; the startTask that follows runs it again.
        addTask(downloadFileConfiguration);
    }

    /**
     * 判断是否正在下载
     *
     * @param downloadFileConfiguration DownloadFileConfiguration 下载配置对象
     */
    @Override
    public final boolean isDownloading(DownloadFileConfiguration downloadFileConfiguration) throws RemoteException {
        boolean isDownloading = FileDownloadService.getTaskMap().containsKey(downloadFileConfiguration.getmDownloadUrl());
        return isDownloading;
    }

    /**
     * 判断是否存在任务
     *
     * @param downloadFileConfiguration DownloadFileConfiguration 下载配置对象
     */
    @Override
    public final boolean hasTask(DownloadFileConfiguration downloadFileConfiguration) throws RemoteException {
        boolean hasTask = FileDownloadService.contains(downloadFileConfiguration);
        return hasTask;
    }

    /**
     * Calls come on binder threads; the service's handler stops the download on the main thread
     * (what 1), obj the task, arg1 1 when the task goes too.
     */
    private void postCancel(DownloadFileConfiguration downloadFileConfiguration, boolean remove) {
        Message msg = FileDownloadService.getHandler(service).obtainMessage(1, remove ? 1 : 0, 0, downloadFileConfiguration);
        msg.sendToTarget();
    }

    private void fade() {
    }
}
