/*
 * Runs on the service's Handler and handles starting, pausing, removing and finishing of
 * downloads, each keyed by its URL. A message with what 0 starts a task; any other what stops it,
 * and arg1 1 means the task is removed rather than paused. All state lives in the service: the map
 * of running tasks, the per-URL callbacks, the persisted configuration list and a finish callback.
 * Each path reports to the URL's FileDownloadCallback, and once no task runs, the finish callback
 * is called and cleared.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.commons.NetType;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadCallback;
import com.lorvalix.sdk.filedownload.FileDownloadService;
import com.lorvalix.sdk.filedownload.ServiceFinishCallback;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DownloadHandler extends Handler {

    /**
     * The service whose task map, callbacks and configuration list every path reads and changes;
     * it is also the Context for network checks and preferences.
     */
    final FileDownloadService service;

    static {
        ELibrary.getLibrary().i1("MTI3Ng==");
    }

    /**
     * 构造函数
     *
     * @param fileDownloadService 下载服务类
     */
    public DownloadHandler(FileDownloadService fileDownloadService) {
        this.service = fileDownloadService;
    }

    /**
     * 处理消息
     *
     * @param msg android.os.Message 消息
     */
    @Override
    public final void handleMessage(Message msg) {
        DownloadFileConfiguration config = (DownloadFileConfiguration) msg.obj;
        // A message without a configuration is dropped, whatever its what.
        if (config == null) {
            return;
        }
        // Only what 0 starts; e.g. what 1 with arg1 0 pauses, what 1 with arg1 1 removes, and any
        // arg1 other than 1 counts as a pause.
        if (msg.what == 0) {
            start(config);
        } else {
            stop(config, msg.arg1 == 1);
        }
    }

    /**
     * Runs the task unless it runs already. A wifi-only task waits, kept in the list, while the
     * device is on another network.
     */
    private void start(DownloadFileConfiguration config) {
        Map<String, DownloadRequestManager.DownloadTask> tasks = FileDownloadService.getTaskMap();
        String url = config.getmDownloadUrl();
        // A URL already in the task map is running, so a second start does nothing and sends no
        // second onStart.
        if (tasks.containsKey(url)) {
            return;
        }
        // Nothing is put in the task map on this path, so finishIfIdle can end the service even
        // though this task is still pending.
        if (config.getmIsWifiOnly() && !NetType.WIFI.equals(CUtils.getCurrentNetType(service))) {
            finishIfIdle();
            return;
        }
        FileDownloadCallback callback = callback(url);
        if (callback != null) {
            try {
                callback.onStart(config);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        DownloadTaskCallback listener = new DownloadTaskCallback(this, config);
        // One listener object serves as both response and error listener; the task is stored under
        // its URL so isDownloading, stop and later starts can find it.
        tasks.put(url, FileDownloadService.startDownload(service, config.getmDownloadPath(), url, listener, listener, config.getmIsWifiOnly()));
    }

    /** Stops the running download; a removed task leaves the list too, a paused one stays. */
    private void stop(DownloadFileConfiguration config, boolean remove) {
        String url = config.getmDownloadUrl();
        // Taking the task out before cancelling lets a later start for the same URL run again; a
        // URL with no running task still gets its callback and the idle check.
        DownloadRequestManager.DownloadTask task = (DownloadRequestManager.DownloadTask) FileDownloadService.getTaskMap().remove(url);
        if (task != null) {
            task.cancel();
        }
        if (remove) {
            forget(config);
        }
        // On remove the callback is taken out, so nothing later reaches it; on pause it is only
        // read and stays registered for a resume.
        FileDownloadCallback callback = remove ? (FileDownloadCallback) FileDownloadService.getCallbacks(service).remove(url) : callback(url);
        if (callback != null) {
            try {
                if (remove) {
                    callback.onCancel();
                } else {
                    callback.onPause();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        finishIfIdle();
    }

    /**
     * The download of config ended: it leaves the tasks and the list, its callback is told the
     * result, and the service says it is done once nothing runs any more.
     */
    final void finished(DownloadFileConfiguration config, boolean success) {
        String url = config.getmDownloadUrl();
        // This runs for failure as well as success, so a failed download also leaves the list and
        // the preferences and must be added again to retry.
        FileDownloadService.getTaskMap().remove(url);
        forget(config);
        // Removing the callback means each download reports completion or failure once.
        FileDownloadCallback callback = (FileDownloadCallback) FileDownloadService.getCallbacks(service).remove(url);
        if (callback != null) {
            try {
                if (success) {
                    callback.onComplete();
                } else {
                    callback.onFailure();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        finishIfIdle();
    }

    final FileDownloadCallback callback(String url) {
        return (FileDownloadCallback) FileDownloadService.getCallbacks(service).get(url);
    }

    private void forget(DownloadFileConfiguration config) {
        // Locks on the service class, the same lock addTask holds, so the list and the preferences
        // change together.
        synchronized (FileDownloadService.class) {
            List<DownloadFileConfiguration> configurations = FileDownloadService.getConfigurations();
            for (Iterator<DownloadFileConfiguration> it = configurations.iterator(); it.hasNext(); ) {
                // Every entry with the same URL goes, so duplicates are all removed; removing
                // through the iterator avoids a ConcurrentModificationException.
                if (it.next().getmDownloadUrl().equals(config.getmDownloadUrl())) {
                    it.remove();
                }
            }
            DownloadPreferences.remove(service, config.getmDownloadUrl());
        }
    }

    private void finishIfIdle() {
        // An empty task map means no download runs; paused or wifi-waiting tasks do not count.
        if (FileDownloadService.getTaskMap().isEmpty()) {
            ServiceFinishCallback finishCallback = FileDownloadService.getFinishCallback(service);
            if (finishCallback != null) {
                // Cleared before calling, so the finish callback fires once even if finish throws
                // or another path reaches here later.
                FileDownloadService.setFinishCallback(service, null);
                try {
                    finishCallback.finish();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void fade() {
    }
}
