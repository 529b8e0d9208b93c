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
            // Runs once, when Stub is first initialized, before any instance is constructed.
            ELibrary.getLibrary().i1("MTIxMw==");
        }

        public Stub() {
            // Registers this object under the interface descriptor, so a queryLocalInterface call
            // in the same process with this exact string returns it directly; callers must use the
            // identical descriptor.
            attachInterface(this, "com.ixratia.pluginlibrary.install.IInstallCallBack");
        }

        public static IInstallCallBack asInterface(IBinder obj) {
           return null;
        }

        @Override
        public IBinder asBinder() {
            // The Stub itself is the Binder handed across processes.
            return this;
        }

        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return false;
        }

        //远程回调代理
        static final class RemoteProxy implements IInstallCallBack {
            private IBinder mRemote;

            static {
                ELibrary.getLibrary().i1("MjE4Ng==");
            }

            /**
             * Holds the remote Binder that calls would be sent through.
             */
            RemoteProxy(IBinder remote) {
                mRemote=remote;
            }

            @Override
            public final IBinder asBinder() {
                return null;
            }

            @Override
            public final void onInstallStart(String pkgName) throws RemoteException {
                
            }

            @Override
            public final void onInstallResult(String pkgName,int result) throws RemoteException {
                
            }
        }
    }
}
