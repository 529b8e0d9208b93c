/*
 * Calls requestLayout on the held PullToRefreshBase each time it runs, so a layout pass can be
 * queued as a Runnable instead of requested at once.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

public final class LayoutRequester implements Runnable {
	final PullToRefreshBase target;

	static {
		ELibrary.getLibrary().i1("MzQ1NQ==");
	}

	public LayoutRequester(PullToRefreshBase target){
		this.target = target;
	}

    @Override
    public final void run() {
    	target.requestLayout();
    }
	private void fade() {}
}
