/*
 * Runnable that FragmentSwitcher posts to the activity's handler after each commit; when run, it
 * has FragmentTransactionBugFixHack reorder the manager's fragment indices.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransactionBugFixHack;

import com.edog.ELibrary;

public final class ReorderFragmentTask implements Runnable {

	final FragmentSwitcher owner;

	final FragmentManager manager;

	static {
		ELibrary.getLibrary().i1("MTk0");
	}

	public ReorderFragmentTask(FragmentSwitcher owner,
			FragmentManager manager) {
		this.owner = owner;
		this.manager = manager;
	}

	@Override
	public final void run() {
		FragmentTransactionBugFixHack.reorderIndices(manager);
	}

	private void fade() {
	}

}
