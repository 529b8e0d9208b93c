/*
 * Runnable that FragmentSwitcher.commitFragments posts after popping a fragment that was opened
 * for a result. It reorders the manager's indices, then hands the fragment now on top the request
 * code, result code and data. These travel in containerId, transition and args.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransactionBugFixHack;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;

final class ShowFragmentTask implements Runnable {
	final FragmentSwitcher owner;
	
	final FragmentManager manager;
	
	final BaseFragment fragment;
	
	final int containerId;
	
	final int transition;
	
	final Bundle args;

    static {
        ELibrary.getLibrary().i1("MTkz");
    }
	
    ShowFragmentTask(FragmentSwitcher owner, FragmentManager manager, BaseFragment fragment, int containerId, int transition, Bundle args) {
        super();
        this.owner = owner;
        this.manager = manager;
        this.fragment = fragment;
        this.containerId = containerId;
        this.transition = transition;
        this.args = args;
    }

    @Override
    public final void run() {
        FragmentTransactionBugFixHack.reorderIndices(manager);
        // A fragment that is not visible when this runs gets no result at all.
        if ((fragment.isVisible())) {
            fragment.onFragmentResult(containerId, transition, args);
        }
    }

    private void fade() {
    }
    
}
