/*
 * Defines a one-method binder callback, finish, that FileDownloadManager implements and passes to
 * the service with each startTask call; when it runs, the manager drops its service reference.
 * Stub receives the call on the manager's side. Proxy2, obtained through asInterface on the
 * sending side, sends an argument-free transaction and waits for the reply.
 */
package com.lorvalix.sdk.filedownload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.edog.ELibrary;

/**
 * ServiceFinishCallback
 */
public interface ServiceFinishCallback extends IInterface {
    public static abstract class Stub extends Binder implements ServiceFinishCallback {
        static {
            ELibrary.getLibrary().i1("MjY1Mg==");
        }

        public Stub() {
            attachInterface(this, "com.lorvalix.sdk.filedownload.ServiceFinishCallback");
        }

        private static final String DESCRIPTOR = "com.lorvalix.sdk.filedownload.ServiceFinishCallback";
        /**
         * This is the only call code; onTransact sends any other code to Binder's default
         * handling.
         */
        static final int TRANSACTION_finish = IBinder.FIRST_CALL_TRANSACTION;

        public static ServiceFinishCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process this returns the implementing object itself, so finish runs
            // directly on the caller's thread with no parcel.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ServiceFinishCallback) {
                return (ServiceFinishCallback) local;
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
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_finish:
                    // Checks that the caller wrote this interface's token before running finish.
                    data.enforceInterface(DESCRIPTOR);
                    finish();
                    // Written only if finish returns normally, so the proxy's readException sees
                    // success.
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class Proxy2 implements ServiceFinishCallback {
            private IBinder mRemote;

            static {
                ELibrary.getLibrary().i1("MjY1NA==");
            }

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final void finish() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call, so the proxy's finish returns
                    // only after the receiver's finish has run.
                    mRemote.transact(TRANSACTION_finish, data, reply, 0);
                    reply.readException();
                } finally {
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
     * the method will invoke when the download task finished
     */
    void finish() throws RemoteException;
}
