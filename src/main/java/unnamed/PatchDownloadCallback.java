package unnamed;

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

    @Override
    public final void onStart(DownloadFileConfiguration task) throws RemoteException {
    }

    @Override
    public final void onFailure() throws RemoteException {
    }

    private void fade() {}
}
