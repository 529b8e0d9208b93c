package com.lorvalix.sdk.filedownload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.edog.ELibrary;

/**
 * IFileDownloadManager
 */
public interface IFileDownloadManager extends IInterface {
    /**
     * Service-side base for the download manager interface. Clients use addTask then startTask for
     * new work, and resumeTask then startTask for resumed work.
     */
    public static abstract class Stub extends Binder implements IFileDownloadManager {
        static {
            ELibrary.getLibrary().i1("MTI3OQ==");
        }

        public Stub() {
            // This descriptor must be identical on both ends for queryLocalInterface to match this
            // object.
            attachInterface(this, "com.lorvalix.sdk.filedownload.IFileDownloadManager");
        }

        public static IFileDownloadManager asInterface(IBinder obj) {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return false;
        }

        /**
         * Client-side wrapper around the remote binder passed at construction.
         */
        static final class Proxy2 implements IFileDownloadManager {
            private IBinder mRemote;

            static {
                ELibrary.getLibrary().i1("MjY1Mw==");
            }

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return null;
            }

            /**
             * Carries both the per-task progress callback and the ServiceFinishCallback that the
             * service uses to report the end of its work.
             */
            @Override
            public final void startTask(DownloadFileConfiguration config, FileDownloadCallback callback,
                                        ServiceFinishCallback serviceFinishCallback) throws RemoteException {
            }

            @Override
            public final void addTask(DownloadFileConfiguration config) throws RemoteException {
            }

            @Override
            public final void pauseTask(DownloadFileConfiguration config) throws RemoteException {
            }

            @Override
            public final void removeTask(DownloadFileConfiguration config) throws RemoteException {
            }

            @Override
            public final void resumeTask(DownloadFileConfiguration config) throws RemoteException {
            }

            /**
             * Here the result is a constant false for every configuration.
             */
            @Override
            public final boolean isDownloading(DownloadFileConfiguration config) throws RemoteException {
                return false;
            }

            @Override
            public final boolean hasTask(DownloadFileConfiguration config) throws RemoteException {
                return false;
            }

            private void fade() {
            }
        }

        private void fade() {
        }
    }

    //start
    void startTask(DownloadFileConfiguration config, FileDownloadCallback callback,
                   ServiceFinishCallback serviceFinishCallback) throws RemoteException;

    //add task
    void addTask(DownloadFileConfiguration config) throws RemoteException;

    // does the task exist
    boolean hasTask(DownloadFileConfiguration config) throws RemoteException;

    // is the task downloading
    boolean isDownloading(DownloadFileConfiguration config) throws RemoteException;

    //resume
    void resumeTask(DownloadFileConfiguration config) throws RemoteException;

    //pause
    void pauseTask(DownloadFileConfiguration config) throws RemoteException;

    //remove task
    void removeTask(DownloadFileConfiguration config) throws RemoteException;
}
