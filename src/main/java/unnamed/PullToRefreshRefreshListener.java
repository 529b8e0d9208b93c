/*
 * Holds the PullToRefreshBase it was given, but onRefresh has an empty body, so a refresh reaching
 * this listener has no effect on that view.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

public final class PullToRefreshRefreshListener implements PullToRefreshBase.RefreshCallback {
	final PullToRefreshBase refreshable;

	static {
		ELibrary.getLibrary().i1("MzQ1NA==");
	}

	public PullToRefreshRefreshListener(PullToRefreshBase pullToRefreshBase) {
		this.refreshable = pullToRefreshBase;
	}

	@Override
	public final void onRefresh(){
	}
	private void fade() {}
}
