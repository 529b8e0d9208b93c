package unnamed;

import com.edog.ELibrary;

import java.util.SortedMap;

public final class SignUtil {

	static {
		ELibrary.getLibrary().i1("MjEy");
	}

	/**
	 * Takes a SortedMap, so parameters are visited in key order.
	 */
	public static String signParams(SortedMap<String, String> params) {
		return null;
	}

	private void fade() {}
}
