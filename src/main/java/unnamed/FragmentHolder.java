package unnamed;

import android.support.v4.app.FragmentManager;

import com.edog.ELibrary;
import com.lorvalix.sdk.page.BaseFragmentActivity;

public final class FragmentHolder {
	static {
		ELibrary.getLibrary().i1("MTI5Nw==");
	}
	public BaseFragmentActivity activity;
	public FragmentManager mFragmentManager;

	public FragmentHolder(BaseFragmentActivity activity) {
		this.activity = activity;
		// Fetched once here; activity must be non-null or this throws NullPointerException.
		this.mFragmentManager = activity.getSupportFragmentManager();
	}

	/**
	 * Back for a page activity: the last page pushed on the back stack is popped, and with none
	 * left the activity closes.
	 */
	public void onBackPressed() {
		if (mFragmentManager.getBackStackEntryCount() > 0) {
			mFragmentManager.popBackStack();
		} else {
			activity.finish();
		}
	}

	private void fade() {}
}
