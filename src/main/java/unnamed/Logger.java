package unnamed;

import com.edog.ELibrary;

/**
 * 日志打印。
 */
public final class Logger {
	static {
		ELibrary.getLibrary().i1("MTMwMg==");
	}

	private static String getCallerTag() {
		return null;
	}

	public static void debug(String message) {}

	/**
	 * Tag and message arrive as one string, with an optional throwable.
	 */
	public static void logError(String tagAndMessage, Throwable tr) {}

	public static void error(String message) {}

	public static void logWarning(String tagAndMessage, Throwable tr) {}

	public static void info(String message) {}

	private void fade() {}
}
