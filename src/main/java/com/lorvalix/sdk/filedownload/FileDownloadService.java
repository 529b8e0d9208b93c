/*
 * Android service that hands out a FileDownloadBinder and, on creation, restores saved
 * configurations and posts each one as a download message to its DownloadHandler. Configurations,
 * tasks and the DownloadRequestManager live in static fields shared by every instance. The
 * per-instance callback map, finish callback and handler are reached through static accessors that
 * take the service as an argument. startDownload enqueues the actual transfer through the shared
 * DownloadRequestManager.
 */
package com.lorvalix.sdk.filedownload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DownloadHandler;
import unnamed.DownloadPreferences;
import unnamed.DownloadRequestManager;
import unnamed.FileDownloadBinder;
import unnamed.RequestQueue;
import unnamed.RequestQueueFactory;
import unnamed.Response;

public class FileDownloadService extends Service {
    /**
     * These are the what values for handler messages; postDownload sends MSG_DOWNLOAD with the
     * configuration as obj.
     */
    private final int MSG_DOWNLOAD = 0;
    private final int MSG_CANCEL = 1;

    private final long mRetryDelay = 100;

    // download configs
    private static List<DownloadFileConfiguration> sConfigurations = new ArrayList<DownloadFileConfiguration>();
    private static DownloadRequestManager sDownloader;

    //all tasks
    private static Map<String, DownloadRequestManager.DownloadTask> sTaskMap = new HashMap<String, DownloadRequestManager.DownloadTask>();
    private Map<String, FileDownloadCallback> mCallbacks = new HashMap<String, FileDownloadCallback>();

    // service
    private ServiceFinishCallback mFinishCallback = null;
    private Handler mHandler = new DownloadHandler(this);


    @Override
    public IBinder onBind(Intent intent) {
        return new FileDownloadBinder(this);
    }

    @Override
    public void onCreate() {
        // get configurations from the preferences
        if (!DownloadPreferences.isEmpty(this)) {
            DownloadPreferences.loadDownloads(this, sConfigurations);
            // Each restored configuration is posted as a message instead of being run inline, so
            // the handler does the download work.
            for (DownloadFileConfiguration config : sConfigurations) {
                // post a download for each saved configuration
                postDownload(config);
            }
        }

        super.onCreate();
    }

    /**
     * Returns the callback it stored, so a caller can assign it and use it in one expression.
     */
    public static ServiceFinishCallback setFinishCallback(FileDownloadService service, ServiceFinishCallback fc) {
        service.mFinishCallback = fc;
        return fc;
    }

    public static Map getCallbacks(FileDownloadService service) {
        return service.mCallbacks;
    }

    public static DownloadRequestManager.DownloadTask startDownload(Context context, String targetPath, String uri, Response.Listener listener,
                                             Response.ErrorListener errorListener, boolean wifi) {
        // A new queue is created on every call, but it only reaches DownloadRequestManager the
        // first time, while sDownloader is still null. Later calls reuse the first manager and its
        // queue.
        RequestQueue queue = RequestQueueFactory.createQueue(context, -1);
        if (sDownloader == null) {
            sDownloader = new DownloadRequestManager(context, queue);
        }
        return sDownloader.enqueue(uri, targetPath, listener, errorListener, wifi);
    }

    public static void dispatch(FileDownloadService service, DownloadFileConfiguration config) {
        service.postDownload(config);
    }

    public static ServiceFinishCallback getFinishCallback(FileDownloadService service) {
        return service.mFinishCallback;
    }

    public static Handler getHandler(FileDownloadService service) {
        return service.mHandler;
    }


    /**
     * Matches by value, not by identity: a configuration with the same URL, path and Wi-Fi flag as
     * a stored one counts as present. A null config returns false.
     */
    public static boolean contains(DownloadFileConfiguration config) {
        if (config != null) {
            for (DownloadFileConfiguration item : sConfigurations) {
                // check url, path and wifi flag
                if (item.getmDownloadUrl().equals(config.getmDownloadUrl())
                        && item.getmDownloadPath().equals(config.getmDownloadPath())
                        && item.getmIsWifiOnly().equals(config.getmIsWifiOnly())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static List getConfigurations() {
        return sConfigurations;
    }

    public static Map getTaskMap() {
        return sTaskMap;
    }

    private void postDownload(DownloadFileConfiguration config) {
        // Each call builds a new Message rather than taking one from the pool; what marks it as a
        // download, and obj carries the configuration for the handler.
        Message msg = new Message();
        msg.what = MSG_DOWNLOAD;
        msg.obj = config;
        mHandler.sendMessage(msg);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
