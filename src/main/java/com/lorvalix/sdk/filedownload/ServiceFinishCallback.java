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
    /**
     * FileDownloadManager implements this so the service can tell the client it is done. The
     * client then unbinds if nothing is pending.
     */
    public static abstract class Stub extends Binder implements ServiceFinishCallback {
        static {
            ELibrary.getLibrary().i1("MjY1Mg==");
        }

        public Stub() {
            // The descriptor must stay identical on both ends of the binder.
            attachInterface(this, "com.lorvalix.sdk.filedownload.ServiceFinishCallback");
        }

        public static ServiceFinishCallback asInterface(IBinder obj) {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return false;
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
                return null;
            }

            /**
             * Takes no arguments, so the receiver cannot tell from the call which task finished.
             */
            @Override
            public final void finish() throws RemoteException {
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
