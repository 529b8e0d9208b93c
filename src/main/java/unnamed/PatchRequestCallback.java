package unnamed;

import com.edog.ELibrary;
import com.lorvalix.patch.controller.PatchDataController;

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

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {}
}
