package com.lorvalix.sdk.filedownload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.edog.ELibrary;

/**
 * FileDownloadBinder callback
 */
public interface FileDownloadCallback extends IInterface {
    /**
     * Receiving side of the download callback. Every callback method declares RemoteException
     * because it can be invoked across processes through this binder.
     */
    public static abstract class Stub extends Binder implements FileDownloadCallback {
        static {
            ELibrary.getLibrary().i1("MTc3");
        }

        public Stub() {
            // queryLocalInterface returns this object only for this exact descriptor, so the
            // string must stay identical wherever the interface is used.
            attachInterface(this, "com.lorvalix.sdk.filedownload.FileDownloadCallback");
        }

        public static FileDownloadCallback asInterface(IBinder obj) {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder, so it returns this.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return false;
        }

        /**
         * Wraps the remote binder passed at construction, for callers in another process.
         */
        static final class Proxy2 implements FileDownloadCallback {
            private IBinder mRemote;

            static {
                ELibrary.getLibrary().i1("MjY1MA==");
            }

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return null;
            }

            @Override
            public final void onStart(DownloadFileConfiguration config) throws RemoteException {
            }

            @Override
            public final void onFailure() throws RemoteException {
            }

            @Override
            public final void onProgress(long cur, long total) throws RemoteException {
            }

            @Override
            public final void onCancel() throws RemoteException {
            }

            @Override
            public final void onStop() throws RemoteException {
            }

            @Override
            public final void onPause() throws RemoteException {
            }

            @Override
            public final void onComplete() throws RemoteException {
            }

            private void fade() {
            }
        }

        private void fade() {
        }
    }

    /**
     * success callback
     */
    void onComplete() throws RemoteException;

    /**
     * cancel callback the method will invoke when the
     * download task is cancelled
     */
    void onCancel() throws RemoteException;

    /**
     * stop callback the method will invoke when the download task stopped
     */
    void onStop() throws RemoteException;

    /**
     * pause callback the method will invoke when the download task paused
     */
    void onPause() throws RemoteException;

    /**
     * start callback when the download task is about to start
     */
    void onStart(DownloadFileConfiguration config) throws RemoteException;

    /**
     *  error callback
     */
    void onFailure() throws RemoteException;

    /**
     * the download progress
     */
    void onProgress(long cur, long total) throws RemoteException;
}
