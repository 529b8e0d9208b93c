/*
 * Holds one static Toast that callers can share.
 */
package unnamed;

import android.widget.Toast;

import com.edog.ELibrary;

public final class ToastHolder {
	static {
		ELibrary.getLibrary().i1("MTMwMw==");
	}

	public static Toast sharedToast;

	private void fade() {}
}
