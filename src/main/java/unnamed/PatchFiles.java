/*
 * Resolves the main and backup patch jar paths inside the app-private "patch" directory, which
 * getDir creates when it does not yet exist.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 补丁文件位置：主补丁与备用补丁都放在应用私有的 patch 目录下
 */
public final class PatchFiles {

	private static File getPatchDir(Context context) {
		// mode 0 is MODE_PRIVATE
		return context.getDir("patch", 0);
	}

	public static File getPatchFile(Context context) {
		return new File(getPatchDir(context), "patch.jar");
	}

	public static File getBackupPatchFile(Context context) {
		return new File(getPatchDir(context), "patch_backup.jar");
	}
}
