package unnamed;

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
		return null;
	}

	private void fade() {}

	/**
	 * Every new instance starts with firstOpen false and launchMode set to 3.
	 */
	private boolean firstOpen = false;

	private int launchMode = 3;

	public final void markLaunched() {
	}

	private static String getAppVersion() {
		return null;
	}

	public final boolean isFirstOpen(){
		return false;
	}
}
