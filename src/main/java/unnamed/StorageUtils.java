/*
 * Chooses the app's cache directories and measures file trees. The external cache is used when
 * external storage is mounted or built in, and the internal cache otherwise. Loading the class
 * prepares the temp directory.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import com.lorvalix.singledex.SingleDex;

import java.io.File;

/**
 * SD卡相关辅助类
 */
public final class StorageUtils {
	static {
		// getStorageDir already tries to create the directory, and the mkdirs here tries again
		// before deleteRecursively is called on it.
		File storageDir = getStorageDir("temp");
		if (storageDir != null && !storageDir.exists()) {
			storageDir.mkdirs();
		}
		IoUtils.deleteRecursively(storageDir);
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	/**
	 * 获取缓存路径
	 */
	public static File getStorageDir(String type) {
		File externalCacheDir;
		File dir;
		// "mounted" is the value of Environment.MEDIA_MOUNTED.
		Boolean useExternal = Boolean.valueOf(Environment.getExternalStorageState().equals("mounted"));
		if (!useExternal.booleanValue()) {
			// Unmounted storage still counts when it is not removable; before Gingerbread this
			// check is not made, so the internal cache is used.
			useExternal = Boolean.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? !Environment.isExternalStorageRemovable() : false);
		}
		if (useExternal.booleanValue()) {
			externalCacheDir = ImageLoader.getAppContext().getExternalCacheDir();
			// getExternalCacheDir can return null; the path is then built by hand under
			// Android/data/<package>/cache.
			if (externalCacheDir == null) {
				dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + ImageLoader.getAppContext().getPackageName() + "/cache/" + type);
			} else {
				dir = new File(externalCacheDir, type);
			}
		} else {
			dir = new File(ImageLoader.getAppContext().getCacheDir(), type);
		}
		// null comes back only when the directory is missing and cannot be created.
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		return dir;
	}

	/**
	 * 获取目录或文件的大小，以 B 为单位。
	 */
	public static long getDirSize(File file) {
		long dirSize;
		long size = 0;
		// A missing file counts as 0, a directory whose listing fails counts as 0, and other
		// directories sum their children recursively.
		if (file.exists()) {
			if (file.isDirectory()) {
				File[] listFiles = file.listFiles();
				if (listFiles != null) {
					int length = listFiles.length;
					dirSize = 0;
					int i = 0;
					while (i < length) {
						dirSize += getDirSize(listFiles[i]);
						i++;
					}
				} else {
					dirSize = 0;
				}
				size = dirSize;
			} else {
				size = file.length();
			}
		}
		return size;
	}
}
