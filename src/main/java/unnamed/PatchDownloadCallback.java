package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.edog.ELibrary;
import com.lorvalix.patch.controller.PatchDataController;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadCallbackInterface;

import java.util.HashMap;

/**
 * Holds the controller, the patch info map and the patch data string. PatchApplyTask reads these
 * fields directly, so they stay package-visible and final.
 */
public final class PatchDownloadCallback extends FileDownloadCallbackInterface {
    final PatchDataController patchController;
    final HashMap              patchInfo;
    final String               patchData;

    static {
        ELibrary.getLibrary().i1("MTIwMg==");
    }

    public PatchDownloadCallback(PatchDataController patchController, HashMap patchInfo, String patchData) {
        this.patchController = patchController;
        this.patchInfo = patchInfo;
        this.patchData = patchData;
    }

    /**
     * The download began; what it brings is recorded once it is complete.
     */
    @Override
    public final void onStart(DownloadFileConfiguration task) throws RemoteException {
    }

    /**
     * Counted like the start (CF_xztj) and the success (CF_xzcgtj) of a download. Nothing was kept
     * (the download service leaves no partial patch file); the next start asks again.
     */
    @Override
    public final void onFailure() throws RemoteException {
        patchController.monitorPatchInfo("CF_xzsbtj", patchInfo);
    }

    /**
     * The patch file is in place: its version and time are recorded on the main thread; it is
     * verified and loaded at the next start.
     */
    @Override
    public final void onComplete() throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new PatchApplyTask(this));
    }

    private void fade() {}
}
