/*
 * Defines the binder interface through which a client is told of a download task's start,
 * progress, pause, stop, cancel, failure and completion. Stub receives incoming transactions and
 * dispatches them by code to the abstract callback methods. Proxy2 is what the sending side holds:
 * it packs each call into a Parcel with the interface token and arguments, then blocks on transact
 * until the reply arrives. Transaction codes and argument order are shared by both halves, so they
 * must change together.
 */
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
    public static abstract class Stub extends Binder implements FileDownloadCallback {
        static {
            ELibrary.getLibrary().i1("MTc3");
        }

        public Stub() {
            // Registers this object under the same string as DESCRIPTOR, so asInterface in the
            // same process finds it through queryLocalInterface and skips the proxy.
            attachInterface(this, "com.lorvalix.sdk.filedownload.FileDownloadCallback");
        }

        private static final String DESCRIPTOR = "com.lorvalix.sdk.filedownload.FileDownloadCallback";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION: onComplete is +0 and onProgress is +6.
         * Proxy2 and onTransact must use the same number for each method.
         */
        static final int TRANSACTION_onComplete = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onCancel = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onStop = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onPause = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onStart = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onFailure = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onProgress = IBinder.FIRST_CALL_TRANSACTION + 6;

        /**
         * The callback itself when it lives in this process, else a proxy that calls it through
         * the binder.
         */
        public static FileDownloadCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface yields the Stub only when obj is a local binder attached with
            // this descriptor. A binder from another process yields null and gets wrapped in
            // Proxy2.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof FileDownloadCallback) {
                return (FileDownloadCallback) local;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without checking the token or calling
                // any callback.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onComplete:
                    // enforceInterface reads the token that Proxy2.begin wrote and throws if it
                    // names a different interface, so every case checks it before reading
                    // arguments.
                    data.enforceInterface(DESCRIPTOR);
                    onComplete();
                    break;
                case TRANSACTION_onCancel:
                    data.enforceInterface(DESCRIPTOR);
                    onCancel();
                    break;
                case TRANSACTION_onStop:
                    data.enforceInterface(DESCRIPTOR);
                    onStop();
                    break;
                case TRANSACTION_onPause:
                    data.enforceInterface(DESCRIPTOR);
                    onPause();
                    break;
                case TRANSACTION_onStart:
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is a null marker: 0 means the proxy sent null, and anything
                    // else means a configuration follows, read back in the field order of
                    // DownloadFileConfiguration.writeToParcel.
                    onStart(data.readInt() != 0 ? DownloadFileConfiguration.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);
                    onFailure();
                    break;
                case TRANSACTION_onProgress:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first long is cur and the
                    // second is total, matching the order Proxy2.onProgress writes them.
                    onProgress(data.readLong(), data.readLong());
                    break;
                default:
                    // Unknown codes go to Binder's default handling instead of being acknowledged.
                    return super.onTransact(code, data, reply, flags);
            }
            // This is written only after the callback returns normally; call in Proxy2 reads it
            // back with readException.
            reply.writeNoException();
            return true;
        }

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
                return mRemote;
            }

            @Override
            public final void onStart(DownloadFileConfiguration config) throws RemoteException {
                Parcel data = begin();
                // Writes 1 followed by the fields for a configuration, or just 0 for null,
                // mirroring the marker that onTransact reads.
                if (config != null) {
                    data.writeInt(1);
                    config.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_onStart, data);
            }

            @Override
            public final void onFailure() throws RemoteException {
                call(TRANSACTION_onFailure, begin());
            }

            @Override
            public final void onProgress(long cur, long total) throws RemoteException {
                Parcel data = begin();
                data.writeLong(cur);
                data.writeLong(total);
                call(TRANSACTION_onProgress, data);
            }

            @Override
            public final void onCancel() throws RemoteException {
                call(TRANSACTION_onCancel, begin());
            }

            @Override
            public final void onStop() throws RemoteException {
                call(TRANSACTION_onStop, begin());
            }

            @Override
            public final void onPause() throws RemoteException {
                call(TRANSACTION_onPause, begin());
            }

            @Override
            public final void onComplete() throws RemoteException {
                call(TRANSACTION_onComplete, begin());
            }

            /** A call's data, its interface token written; its arguments follow. */
            private static Parcel begin() {
                Parcel data = Parcel.obtain();
                // The token must come first in the Parcel because onTransact checks it before
                // reading any argument.
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /** Sends the call and waits for the answer. */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 makes this a two-way call: the caller blocks until the remote
                    // onTransact returns and the reply is filled.
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws; data must not be used after call returns.
                    data.recycle();
                    reply.recycle();
                }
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
