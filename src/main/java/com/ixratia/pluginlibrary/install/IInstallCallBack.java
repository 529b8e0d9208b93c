/*
 * Carries install progress for a package across processes over Binder. Code holding an IBinder
 * goes through Stub.asInterface, which returns the local Stub when the binder lives in this
 * process and otherwise wraps it in a RemoteProxy. The proxy writes the descriptor token and the
 * arguments into a Parcel and sends a numbered transaction. Stub.onTransact checks the token,
 * reads the arguments in the same order and calls the implementation. Proxy and stub must keep the
 * codes and the argument order matched.
 */
package com.ixratia.pluginlibrary.install;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.edog.ELibrary;

public interface IInstallCallBack extends IInterface {
    
    //安装开始
    void onInstallStart(String pkgName) throws RemoteException;
    //安装结果
    void onInstallResult(String pkgName, int result) throws RemoteException;

    abstract class Stub extends Binder implements IInstallCallBack {

        static {
            ELibrary.getLibrary().i1("MTIxMw==");
        }

        public Stub() {
            // Registering under the same string as DESCRIPTOR lets queryLocalInterface in
            // asInterface hand back this object directly instead of a proxy.
            attachInterface(this, "com.ixratia.pluginlibrary.install.IInstallCallBack");
        }

        private static final String DESCRIPTOR = "com.ixratia.pluginlibrary.install.IInstallCallBack";
        /**
         * The proxy and onTransact both switch on these two codes, so changing either value breaks
         * the pairing between the two sides.
         */
        static final int TRANSACTION_onInstallStart = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onInstallResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        /**
         * The callback itself when it lives in this process, else a proxy that calls it through
         * the binder.
         */
        public static IInstallCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInstallCallBack) {
                return (IInstallCallBack) local;
            }
            return new RemoteProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the system descriptor query without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onInstallStart:
                    // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    onInstallStart(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onInstallResult:
                    data.enforceInterface(DESCRIPTOR);
                    // Parcel reads are sequential, so the package name must be read before the int
                    // because the proxy wrote it first.
                    String pkgName = data.readString();
                    onInstallResult(pkgName, data.readInt());
                    // This lets readException in the proxy's call return normally.
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        //远程回调代理
        static final class RemoteProxy implements IInstallCallBack {
            private IBinder mRemote;

            static {
                ELibrary.getLibrary().i1("MjE4Ng==");
            }

            RemoteProxy(IBinder remote) {
                mRemote=remote;
            }

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final void onInstallStart(String pkgName) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(pkgName);
                call(TRANSACTION_onInstallStart, data);
            }

            @Override
            public final void onInstallResult(String pkgName,int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(pkgName);
                data.writeInt(result);
                call(TRANSACTION_onInstallResult, data);
            }

            /** Sends the call and waits for the answer. */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 makes the call synchronous, so it blocks until the other side's
                    // onTransact returns, and readException rethrows any exception that side
                    // reported.
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact throws, so call takes ownership
                    // of the data parcel its caller obtained.
                    data.recycle();
                    reply.recycle();
                }
            }
        }
    }
}
