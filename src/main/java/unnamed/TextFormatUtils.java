package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Static text helpers; the protected methods are reachable only from this package, since the class
 * is final.
 */
public final class TextFormatUtils {
	static {
		ELibrary.getLibrary().i1("MzMwOA==");
	}
	
	protected static SpannableStringBuilder buildSpannableText(Context context, String textContent, int blueAlphaColor, float blueTextSize) {
		return null;
	}

	protected static StringBuffer joinStrings(ArrayList<String> results) {
		return null;
	}
	
	public static String formatText(String textContent) {
		return null;
	}

	private void fade() {
	}

}
