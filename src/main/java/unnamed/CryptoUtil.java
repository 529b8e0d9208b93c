package unnamed;

import com.edog.ELibrary;

/**
 * Static helpers only; no instance state is kept between calls.
 */
public final class CryptoUtil {

	static {
		ELibrary.getLibrary().i1("MjEz");
	}

	public static String encodeString(String originStr) {
		return null;
	}

	private static int bytesToInt(byte[] bytes, int offset) {
		return 0;
	}

	private void fade() {}
}
