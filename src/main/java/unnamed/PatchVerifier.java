/*
 * Accepts a patch only when it is a readable, non-empty regular file that opens as a zip holding a
 * classes.dex entry; an IO failure is logged and counts as rejection.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * 补丁校验：只加载可读且含有 classes.dex 的补丁包
 */
public final class PatchVerifier {

	private final Context context;

	public PatchVerifier(Context context) {
		this.context = context;
	}

	public boolean verify(File patch) {
		if (patch == null || !patch.isFile() || !patch.canRead() || patch.length() == 0) {
			return false;
		}
		ZipFile zip = null;
		try {
			zip = new ZipFile(patch);
			return zip.getEntry("classes.dex") != null;
		} catch (IOException e) {
			Logger.error("patch verify failed: " + patch.getName());
			return false;
		} finally {
			if (zip != null) {
				try {
					zip.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
}
