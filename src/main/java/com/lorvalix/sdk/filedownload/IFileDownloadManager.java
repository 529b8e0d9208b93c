/*
 * Defines the binder interface a client uses to drive download tasks in the service: start, add,
 * query, resume, pause and remove, each keyed by a DownloadFileConfiguration. Stub is implemented
 * on the service side and decodes every transaction as the interface token, a null-marked
 * configuration, then any extra arguments. Proxy2 on the client side writes them in that order and
 * blocks for the reply. The two boolean queries send their answer as an int after the exception
 * header, which Proxy2.call reads back.
 */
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
    public static abstract class Stub extends Binder implements IFileDownloadManager {
        static {
            ELibrary.getLibrary().i1("MTI3OQ==");
        }

        public Stub() {
            attachInterface(this, "com.lorvalix.sdk.filedownload.IFileDownloadManager");
        }

        private static final String DESCRIPTOR = "com.lorvalix.sdk.filedownload.IFileDownloadManager";
        /**
         * Codes run from FIRST_CALL_TRANSACTION (startTask) to +6 (removeTask) with no gaps.
         * onTransact relies on that range check, so a new method must widen the range and get its
         * own case.
         */
        static final int TRANSACTION_startTask = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_addTask = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_hasTask = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isDownloading = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_resumeTask = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_pauseTask = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_removeTask = IBinder.FIRST_CALL_TRANSACTION + 6;

        /**
         * The service's binder itself when the service runs in this process, else a proxy that
         * calls it through the binder.
         */
        public static IFileDownloadManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process this returns the service's own binder; from another process
            // queryLocalInterface gives null and the binder is wrapped in Proxy2.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IFileDownloadManager) {
                return (IFileDownloadManager) local;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the seven known ones go to Binder's default handling before anything
            // is read, so the configuration is decoded only for calls that carry one.
            if (code < TRANSACTION_startTask || code > TRANSACTION_removeTask) {
                return super.onTransact(code, data, reply, flags);
            }
            // Every known call is checked against the token before the shared configuration is
            // read.
            data.enforceInterface(DESCRIPTOR);
            // every call starts with the task's configuration
            DownloadFileConfiguration config = data.readInt() != 0 ? DownloadFileConfiguration.CREATOR.createFromParcel(data) : null;
            switch (code) {
                case TRANSACTION_startTask:
                    // The two binders follow the configuration in the order Proxy2.startTask
                    // writes them, first the progress callback and then the finish callback. A
                    // null binder becomes a null interface.
                    FileDownloadCallback callback = FileDownloadCallback.Stub.asInterface(data.readStrongBinder());
                    startTask(config, callback, ServiceFinishCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                case TRANSACTION_addTask:
                    addTask(config);
                    reply.writeNoException();
                    break;
                case TRANSACTION_hasTask:
                    boolean has = hasTask(config);
                    reply.writeNoException();
                    // The result is written after writeNoException, so the proxy can read the
                    // exception header first and then the int.
                    reply.writeInt(has ? 1 : 0);
                    break;
                case TRANSACTION_isDownloading:
                    boolean downloading = isDownloading(config);
                    reply.writeNoException();
                    reply.writeInt(downloading ? 1 : 0);
                    break;
                case TRANSACTION_resumeTask:
                    resumeTask(config);
                    reply.writeNoException();
                    break;
                case TRANSACTION_pauseTask:
                    pauseTask(config);
                    reply.writeNoException();
                    break;
                // Only removeTask's code reaches default, because the range check above has
                // already sent every other code elsewhere.
                default:
                    removeTask(config);
                    reply.writeNoException();
                    break;
            }
            return true;
        }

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
                return mRemote;
            }

            @Override
            public final void startTask(DownloadFileConfiguration config, FileDownloadCallback callback,
                                        ServiceFinishCallback serviceFinishCallback) throws RemoteException {
                Parcel data = begin(config);
                // A null callback is sent as a null binder, which the Stub turns back into null.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                data.writeStrongBinder(serviceFinishCallback != null ? serviceFinishCallback.asBinder() : null);
                call(TRANSACTION_startTask, data);
            }

            @Override
            public final void addTask(DownloadFileConfiguration config) throws RemoteException {
                call(TRANSACTION_addTask, begin(config));
            }

            @Override
            public final void pauseTask(DownloadFileConfiguration config) throws RemoteException {
                call(TRANSACTION_pauseTask, begin(config));
            }

            @Override
            public final void removeTask(DownloadFileConfiguration config) throws RemoteException {
                call(TRANSACTION_removeTask, begin(config));
            }

            @Override
            public final void resumeTask(DownloadFileConfiguration config) throws RemoteException {
                call(TRANSACTION_resumeTask, begin(config));
            }

            @Override
            public final boolean isDownloading(DownloadFileConfiguration config) throws RemoteException {
                // Nonzero means true; the Stub writes 1 or 0.
                return call(TRANSACTION_isDownloading, begin(config)) != 0;
            }

            @Override
            public final boolean hasTask(DownloadFileConfiguration config) throws RemoteException {
                return call(TRANSACTION_hasTask, begin(config)) != 0;
            }

            /** A call's data: the interface token, then the task's configuration. */
            private static Parcel begin(DownloadFileConfiguration config) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                // Writes the 1/0 null marker that the Stub reads before the configuration fields.
                if (config != null) {
                    data.writeInt(1);
                    config.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                return data;
            }

            /** Sends the call, waits for the answer and returns the int it carries (0 if none). */
            private int call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    // Void calls leave nothing after the exception header, so dataAvail is below 4
                    // (the size of an int) and 0 is returned. hasTask and isDownloading leave
                    // exactly one int to read.
                    return reply.dataAvail() >= 4 ? reply.readInt() : 0;
                } finally {
                    // Recycled in finally, including after a RemoteException; the result has
                    // already been read, so the reply is no longer needed.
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
