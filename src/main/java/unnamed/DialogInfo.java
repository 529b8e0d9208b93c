package unnamed;

import com.edog.ELibrary;

import java.util.LinkedHashMap;

/**
 * 就是属性啊，没有算法
 * 
 */
public final class DialogInfo {
	public int layoutType;

	public String title;
	public String message;
	public String hint;
	/**
	 * Unless a caller sets them, a new instance has iconType 0 and style 0, is cancelable, and
	 * shows no close button.
	 */
	public int iconType = 0;
	public String leftText;
	public String rightText;
	public boolean cancelable = true;
	public boolean showCloseButton = false;
	public int style = 0;
	/**
	 * A LinkedHashMap keeps its entries in the order they were put in.
	 */
	LinkedHashMap<String, String> options;

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("Mjcx");
	}

	public static DialogInfo create(String title, String message) {
		return null;
	}

	public static DialogInfo create(String title, String message, String text) {
		return null;
	}

	public static DialogInfo create(String title, String message, String ok, String cancel) {
		return null;
	}

	public static DialogInfo createWithHint(String title, String message, String hint, String text) {
		return null;
	}

	public static DialogInfo create(String title, String message, String ok, String cancel, LinkedHashMap<String, String> options) {
		return null;
	}

	private void fade(){
	}
}
