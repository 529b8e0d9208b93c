package unnamed;

import android.app.AlertDialog;

/**
 * Holds the one popup dialog the dispatch page shows at a time, so a new popup can close the one
 * still showing.
 */
public final class PopupDialogs {
	public static AlertDialog currentDialog;
}
