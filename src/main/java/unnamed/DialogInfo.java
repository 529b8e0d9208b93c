package unnamed;

import com.edog.ELibrary;

import java.util.LinkedHashMap;

/**
 * 就是属性啊，没有算法
 * 
 */
public final class DialogInfo {
	/**
	 * Which dialog AlertDialogHelper builds: 0 one button, 1 two buttons, 2 to 4 a description and
	 * two buttons (styles 1 to 3), 5 two descriptions, 6 three, 7 a location picture with two
	 * descriptions, 8 a description, a choice of options and two buttons.
	 */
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

	/**
	 * A title and one button, labelled with the second text.
	 */
	public static DialogInfo create(String title, String message) {
		DialogInfo info = new DialogInfo();
		info.layoutType = 0;
		info.title = title;
		info.leftText = message;
		return info;
	}

	/**
	 * A title and two buttons, labelled with the second and third texts.
	 */
	public static DialogInfo create(String title, String message, String text) {
		DialogInfo info = new DialogInfo();
		info.layoutType = 1;
		info.title = title;
		info.leftText = message;
		info.rightText = text;
		return info;
	}

	/**
	 * A title, a message and two buttons: ok labels the left one, cancel the right one.
	 */
	public static DialogInfo create(String title, String message, String ok, String cancel) {
		DialogInfo info = new DialogInfo();
		info.layoutType = 2;
		info.title = title;
		info.message = message;
		info.leftText = ok;
		info.rightText = cancel;
		return info;
	}

	/**
	 * A title, the message and the hint as two descriptions, and one button labelled text.
	 */
	public static DialogInfo createWithHint(String title, String message, String hint, String text) {
		DialogInfo info = new DialogInfo();
		info.layoutType = 5;
		info.title = title;
		info.message = message;
		info.hint = hint;
		info.leftText = text;
		return info;
	}

	/**
	 * As create(title, message, ok, cancel), with one option to choose for each entry of options:
	 * the value is shown and the key reported to ConfirmDialog.setRadioButtonChanged.
	 */
	public static DialogInfo create(String title, String message, String ok, String cancel, LinkedHashMap<String, String> options) {
		DialogInfo info = create(title, message, ok, cancel);
		info.layoutType = 8;
		info.options = options;
		return info;
	}

	public static DialogInfo createSimple(String title, String text) {
		return create(title, text);
	}

	public static DialogInfo singleButton(String title, String text) {
		return create(title, text);
	}

	public static DialogInfo createWithButtons(String title, String left, String right) {
		return create(title, left, right);
	}

	private void fade(){
	}
}
