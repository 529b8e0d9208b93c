/*
 * Gives download clients a FileDownloadCallback base with no-ops for cancel, pause and stop, which
 * subclasses cannot override. It also has no-ops for progress and completion that subclasses may
 * override, while onStart and onFailure stay abstract.
 */
package com.lorvalix.sdk.filedownload;

import android.os.RemoteException;

import com.edog.ELibrary;

/**
 * FileDownloadCallback
 */
public abstract class FileDownloadCallbackInterface extends FileDownloadCallback.Stub {
    static {
        ELibrary.getLibrary().i1("MTc4");
    }

    @Override
    public final void onCancel() throws RemoteException {
    }

    @Override
    public final void onPause() throws RemoteException {
    }

    @Override
    public final void onStop() throws RemoteException {
    }

    @Override
    public void onProgress(long cur, long total) throws RemoteException {
    }

    @Override
    public void onComplete() throws RemoteException {
    }

    private void fade() {
    }
}
