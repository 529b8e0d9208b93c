package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where installed plugins live: the app's private "plugins" directory holds each plugin's APK
 * (package name + ".apk") and a directory of its own named after its package (data, lib, dex).
 */
public final class PluginDirs {

	public static File getPluginsDir(Context context) {
		// mode 0 is MODE_PRIVATE
		return context.getDir("plugins", 0);
	}
}
