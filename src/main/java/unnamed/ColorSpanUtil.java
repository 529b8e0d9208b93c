package unnamed;

import com.edog.ELibrary;

public final class ColorSpanUtil {

	static {
		// Runs once, when the class is first loaded, before colorSpan can be called.
		ELibrary.getLibrary().i1("Mjcy");
	}

	public static String colorSpan(String sourceText, String color) {

		return null;
	}
	private void fade(){
	}
}
