package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;

/**
 * Scroll listener tied to one MyUserRechargeForOthersDetail screen. It holds that screen for as
 * long as the listener lives.
 */
public final class RechargeOthersScrollListener implements AbsListView.OnScrollListener {
	static {
		// Runs once when the class is initialized, before the first instance is built.
		ELibrary.getLibrary().i1("ODky");
	}

	public RechargeOthersScrollListener(MyUserRechargeForOthersDetail detail) {
		this.detail = detail;
	}

	private void fade() {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// A scroll closes a row left open by a swipe.
		if (scrollState != SCROLL_STATE_IDLE && view instanceof SwipeLayout) {
			((SwipeLayout) view).dismissSwipe();
		}
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The records come as one page (OtherRechargeListRequest), so nothing more is loaded.
	}

	final MyUserRechargeForOthersDetail detail;
}
