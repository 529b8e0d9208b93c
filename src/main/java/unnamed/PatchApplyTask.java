/*
 * Runnable posted on the main looper once a patch download completes. Through the callback's
 * controller it reports the download under a status code, stores the patch data, sets the patch
 * flag to 1 and marks the time.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 记录补丁信息的任务
 */
final class PatchApplyTask implements Runnable {
    final PatchDownloadCallback callback;

    static {
        ELibrary.getLibrary().i1("MTIwMw==");
    }

    PatchApplyTask(PatchDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.patchController.monitorPatchInfo("CF_xzcgtj", callback.patchInfo);
        callback.patchController.setPatchInfo(callback.patchData);
        callback.patchController.setPatchFlag(1);
        callback.patchController.markPatchTime();
    }

    private void fade() {}
}
