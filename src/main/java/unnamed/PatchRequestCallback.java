package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.patch.controller.PatchDataController;
import com.lorvalix.patch.controller.UpgradePatchModel;

import java.io.File;

/**
 * Listener tied to one PatchDataController, which is fixed at construction.
 */
public final class PatchRequestCallback implements BaseRequest.RequestListener {

    final PatchDataController patchController;

    static {
        ELibrary.getLibrary().i1("MTIwMQ==");
    }

    public PatchRequestCallback(PatchDataController controller) {
        patchController = controller;
    }

    /**
     * A patch the server offers is downloaded to the patch file unless the same version is kept
     * and verifies, or was dropped after failing to load (flag 4). When the server offers none,
     * a kept patch has been withdrawn and is removed.
     */
    @Override
    public final void success() {
        UpgradePatchModel model = PatchDataController.getDexposedModel(patchController).upgradeModel;
        if (model == null) {
            return;
        }
        Context context = PatchDataController.getContext();
        File patch = PatchFiles.getPatchFile(context);
        if (TextUtils.isEmpty(model.downloadUrl) || TextUtils.isEmpty(model.patchVersion)) {
            if (patch.exists()) {
                PatchDataController.removePatch(patchController, context);
            }
            return;
        }
        if (model.patchVersion.equals(PatchDataController.readPatchInfo(patchController))
                && (PatchDataController.readPatchFlag(patchController) == 4 || new PatchVerifier(context).verify(patch))) {
            return;
        }
        PatchDataController.startDownload(patchController, patch.getAbsolutePath(), model.downloadUrl, model.patchVersion);
    }

    /**
     * No answer: the patch kept stays as it is, and the next start asks again.
     */
    @Override
    public final void failure() {
    }

    private void fade() {}
}
