/*
 * Works out whether the app is being opened for the first time on its current version name. It
 * compares that name with the one stored under KEY_LAUNCHED_VERSION. Call markLaunched first,
 * because isFirstOpen only reflects a launch after it runs. finishFirstOpen clears the flag for
 * the rest of the process.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;

/**
 * 应用启动状态
 */
public final class AppLaunchState {

	private static AppLaunchState instance;

	static {
		ELibrary.getLibrary().i1("MzQ1Mg==");
	}

	public static AppLaunchState getInstance(){
		if (instance == null) {
			instance = new AppLaunchState();
		}
		return instance;
	}

	private void fade() {}

	private boolean firstOpen = false;

	private int launchMode = 3;

	/**
	 * 首次打开或升级后首次打开时 firstOpen 为 true，并记下当前版本
	 */
	public final void markLaunched() {
		String version = getAppVersion();
		String lastVersion = PreferenceStore.getString(KEY_LAUNCHED_VERSION, "");
		firstOpen = !version.equals(lastVersion);
		// Example: stored "1.0" and current "1.1" give firstOpen true and mode 2. An empty stored
		// value gives mode 1. Equal names give mode 3.
		launchMode = TextUtils.isEmpty(lastVersion) ? 1 : (firstOpen ? 2 : 3);
		PreferenceStore.putString(KEY_LAUNCHED_VERSION, version);
	}

	private static final String KEY_LAUNCHED_VERSION = "key_launched_app_version";

	private static String getAppVersion() {
		String versionName = AppUtils.getPackageInfo(ImageLoader.getContext()).versionName;
		return versionName == null ? "" : versionName;
	}

	public final boolean isFirstOpen(){
		return firstOpen;
	}

	/**
	 * 首次打开的引导已看完
	 */
	public final void finishFirstOpen() {
		firstOpen = false;
	}
}
