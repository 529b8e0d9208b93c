/*
 * Base for share channels, holding the Context given at construction; QqShare casts it to Activity
 * when sharing.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public abstract class ShareProvider {
	public Context context;

	static {
		ELibrary.getLibrary().i1("MjE3");
	}

	public ShareProvider(Context context) {
		this.context = context;
	}

	private void fade() {}
}
