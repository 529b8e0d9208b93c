/*
 * Static-only helper; normalizeText ignores its argument and returns null for any input.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 文本正规化
 */
public final class TextHelper {

	static {
		ELibrary.getLibrary().i1("ODQx");
	}

	/**
	 * 正规化文本
	 */
	public static String normalizeText(String text) {
		return null;
	}

	private void fade() {
	}
}
