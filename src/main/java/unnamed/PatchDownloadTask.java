/*
 * Runnable that asks PatchDataController to check the server's patch info, but only if the patch
 * file is still absent when it runs.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.patch.controller.PatchDataController;

import java.io.File;

/**
 * 补丁缺失时延迟执行：向服务端查询补丁信息，由回调下载到补丁文件位置
 */
public final class PatchDownloadTask implements Runnable {

	private final Context context;
	private final File patch;

	public PatchDownloadTask(Context context, File patch) {
		this.context = context;
		this.patch = patch;
	}

	@Override
	public void run() {
		// Checked when run, not when built, so a patch that arrived in the meantime skips the
		// query.
		if (!patch.exists()) {
			PatchDataController.getInstance(context).checkPatchInfo();
		}
	}
}
