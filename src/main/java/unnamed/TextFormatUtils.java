package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static text helpers; the protected methods are reachable only from this package, since the class
 * is final.
 */
public final class TextFormatUtils {
	static {
		ELibrary.getLibrary().i1("MzMwOA==");
	}
	
	/**
	 * The text (HTML allowed, see formatText) with each figure in it, such as a distance or a
	 * number of minutes, in the given colour and size (px).
	 */
	protected static SpannableStringBuilder buildSpannableText(Context context, String textContent, int blueAlphaColor, float blueTextSize) {
		SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(formatText(textContent)));
		Matcher figures = Pattern.compile("[0-9]+(\\.[0-9]+)?").matcher(text);
		while (figures.find()) {
			text.setSpan(new ForegroundColorSpan(blueAlphaColor), figures.start(), figures.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			text.setSpan(new AbsoluteSizeSpan((int) blueTextSize), figures.start(), figures.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return text;
	}

	protected static StringBuffer joinStrings(ArrayList<String> results) {
		return null;
	}
	
	/**
	 * Server text for Html.fromHtml: none becomes empty, and its line breaks stay line breaks.
	 */
	public static String formatText(String textContent) {
		if (textContent == null) {
			return "";
		}
		return textContent.replace("\n", "<br/>");
	}

	private void fade() {
	}

}
