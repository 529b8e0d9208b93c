/*
 * Static wrappers over android.util.Log that tag each message with the simple class name of the
 * caller, read from the current thread's stack trace.
 */
package unnamed;

import android.util.Log;

import com.edog.ELibrary;

/**
 * 日志打印。
 */
public final class Logger {
	static {
		ELibrary.getLibrary().i1("MTMwMg==");
	}

	private static String getCallerTag() {
		// [0] getStackTrace, [1] getCallerTag, [2] the Logger method, [3] its caller
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		String name = trace.length > 3 ? trace[3].getClassName() : "Logger";
		// Everything after the last dot is kept, e.g. a.b.Foo gives Foo and a.b.Foo$1 gives Foo$1;
		// a name with no dot stays whole.
		return name.substring(name.lastIndexOf('.') + 1);
	}

	public static void debug(String message) {
		// String.valueOf turns a null message into "null", so Log always gets a string.
		Log.d(getCallerTag(), String.valueOf(message));
	}

	/**
	 * The short form of debug that some callers use.
	 */
	public static void d(String message) {
		Log.d(getCallerTag(), String.valueOf(message));
	}

	public static void logError(String tagAndMessage, Throwable tr) {
		Log.e(getCallerTag(), String.valueOf(tagAndMessage), tr);
	}

	public static void error(String message) {
		Log.e(getCallerTag(), String.valueOf(message));
	}

	public static void error(String message, Throwable tr) {
		Log.e(getCallerTag(), String.valueOf(message), tr);
	}

	public static void logWarning(String tagAndMessage, Throwable tr) {
		Log.w(getCallerTag(), String.valueOf(tagAndMessage), tr);
	}

	public static void info(String message) {
		Log.i(getCallerTag(), String.valueOf(message));
	}

	private void fade() {}
}
