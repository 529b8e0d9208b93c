package com.lorvalix.sdk.filedownload;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client entry point. Each task it starts passes this instance as the ServiceFinishCallback, so
 * the service reports back through finish().
 */
public class FileDownloadManager extends ServiceFinishCallback.Stub {
    public static IFileDownloadManager sService = null;
    /**
     * These fields are static, so every manager in the process shares one binding and one pending
     * list. Only the first download made while unbound triggers a bind.
     */
    private static List<DownloadFileConfiguration> sPendingConfigurations = new ArrayList<DownloadFileConfiguration>();
    /** The manager that asked for each pending configuration: its callback is told of that task. */
    private static Map<DownloadFileConfiguration, FileDownloadManager> sPendingOwners = new HashMap<DownloadFileConfiguration, FileDownloadManager>();
    private static boolean sBinding = false;
    private static BindingConnection sConnection = null;
    //download callback
    public FileDownloadCallback mCallback = null;
    private Context mContext = null;
    private BindingConnection mConnection = new BindingConnection();

    @Override
    public final void finish() throws RemoteException {
        // Clearing the service reference makes later download calls take the pending path instead
        // of calling the finished service.
        sService = null;
        // Unbinds only when nothing is pending. sConnection belongs to whichever manager started
        // the bind, not necessarily this one.
        if (sPendingConfigurations.size() == 0) {
            mContext.unbindService(sConnection);
            sConnection = null;
        }
    }

    public FileDownloadManager(Context context, FileDownloadCallback callback) {
        mCallback = callback;
        // Uses the application context because the shared binding outlives any single caller.
        mContext = context.getApplicationContext();
    }

    public final void download(DownloadFileConfiguration config) {
        // run the task with the service if it is bound
        if (null != sService) {
            try {
                // The task is registered before it is started. This manager goes in as the finish
                // callback.
                sService.addTask(config);
                sService.startTask(config, mCallback, this);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { // service not bound yet, keep the configuration pending
            // The configuration is queued even while a bind is in progress. sBinding stops a
            // second bindService from being issued.
            sPendingConfigurations.add(config);
            sPendingOwners.put(config, this);
            Context context = mContext;
            if (!sBinding) {
                sBinding = true;
                // launch service
                Intent i = new Intent(context, FileDownloadService.class);
                // Records the connection actually bound, so finish() on any instance can unbind
                // it.
                sConnection = mConnection;
                context.bindService(i, mConnection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * Unlike download, nothing is queued when the service is not bound, so the call is silently
     * dropped.
     */
    public final void resume(DownloadFileConfiguration config) {
        // run the task with the service if it is bound
        if (null != sService) {
            try {
                sService.resumeTask(config);
                sService.startTask(config, mCallback, this);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the running download and keeps its task; like resume, dropped when the service is not
     * bound.
     */
    public final void pause(DownloadFileConfiguration config) {
        if (null != sService) {
            try {
                sService.pauseTask(config);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false both when the service is unbound and when the remote call fails.
     */
    public static boolean isDownloading(DownloadFileConfiguration config) {
        if (null != sService) {
            try {
                return sService.isDownloading(config);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    final class BindingConnection implements ServiceConnection {
        static {
            ELibrary.getLibrary().i1("MjY1MQ==");
        }

        public BindingConnection() {
        }

        /**
         * The service is bound: every pending configuration is handed to it as download would
         * have, with the callback of the manager that asked for it.
         */
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            sService = IFileDownloadManager.Stub.asInterface(service);
            sBinding = false;
            List<DownloadFileConfiguration> pending = new ArrayList<DownloadFileConfiguration>(sPendingConfigurations);
            sPendingConfigurations.clear();
            for (DownloadFileConfiguration config : pending) {
                FileDownloadManager owner = sPendingOwners.remove(config);
                if (owner == null) {
                    owner = FileDownloadManager.this;
                }
                owner.download(config);
            }
        }

        /**
         * The service went away: the next download binds it again.
         */
        @Override
        public final void onServiceDisconnected(ComponentName name) {
            sService = null;
            sBinding = false;
            sConnection = null;
        }

        private void fade() {
        }
    }
}
