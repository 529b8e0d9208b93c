/*
 * Static entry points for saving and reading a ConfigInfo against a Context; as written, getConfig
 * returns null for every input.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public final class ConfigUtil {

	static {
		ELibrary.getLibrary().i1("MjE0");
	}

	public static void setConfig(Context c, ConfigInfo objConfigInfo) {
	}

	public static ConfigInfo getConfig(Context c) {
		return null;
	}

	private void fade() {}
}
