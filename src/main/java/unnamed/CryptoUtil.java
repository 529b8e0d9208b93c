package unnamed;

import com.edog.ELibrary;

/**
 * Static helpers only; no instance state is kept between calls.
 */
public final class CryptoUtil {

	static {
		ELibrary.getLibrary().i1("MjEz");
	}

	/**
	 * Base64 of the text's UTF-8 bytes, as sent for card holder names and id numbers.
	 */
	public static String encodeString(String originStr) {
		if (originStr == null) {
			return "";
		}
		return Base64Codec.encode(originStr.getBytes(java.nio.charset.Charset.forName("UTF-8")));
	}

	private static int bytesToInt(byte[] bytes, int offset) {
		return 0;
	}

	private void fade() {}
}
