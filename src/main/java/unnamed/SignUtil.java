package unnamed;

import com.edog.ELibrary;

import java.util.Map;
import java.util.SortedMap;

public final class SignUtil {

	static {
		ELibrary.getLibrary().i1("MjEy");
	}

	/**
	 * Takes a SortedMap, so parameters are visited in key order. The lowercase hex MD5 of the
	 * key=value pairs joined by '&' (null values left out) followed by the dynamic key, the same
	 * sign that RequestManager puts on its URLs.
	 */
	public static String signParams(SortedMap<String, String> params) {
		StringBuilder joined = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			if (joined.length() > 0) {
				joined.append('&');
			}
			joined.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return Md5Util.md5(joined + DynamicKeyManager.getDynamicKey());
	}

	/**
	 * The WeChat Pay app sign: the uppercase hex MD5 of the text, which ends with "&key=" and the
	 * API key.
	 */
	public static String sign(String text) {
		return Md5Util.md5(text).toUpperCase();
	}

	private void fade() {}
}
