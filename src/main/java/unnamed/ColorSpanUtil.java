package unnamed;

import com.edog.ELibrary;

public final class ColorSpanUtil {

	static {
		// Runs once, when the class is first loaded, before colorSpan can be called.
		ELibrary.getLibrary().i1("Mjcy");
	}

	/**
	 * sourceText as HTML in the colour given as six hex digits ("343434"), for Html.fromHtml; a
	 * null text as "".
	 */
	public static String colorSpan(String sourceText, String color) {
		return "<font color='#" + color + "'>" + (sourceText == null ? "" : sourceText) + "</font>";
	}
	private void fade(){
	}
}
