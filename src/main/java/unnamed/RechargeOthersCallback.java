package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;

/**
 * Same fields as RechargeOthersFlagCallback, except flag is always false. Only code in this
 * package can construct it.
 */
public final class RechargeOthersCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("ODk1");
	}

	RechargeOthersCallback(MyUserRechargeForOthersDetail detail,
			OtherRechargeListRequest request) {
		this.detail = detail;
		// Fixed to false here; use RechargeOthersFlagCallback when the flag must be chosen.
		this.flag = false;
		this.request = request;
	}

	private void fade() {
	}

	/**
	 * The records have come: they are shown in place of those before (page 1); the pull, if any,
	 * ends.
	 */
	@Override
	public final void success() {
		RechargeDetailAdapter adapter = MyUserRechargeForOthersDetail.getRechargeAdapter(detail);
		adapter.items.clear();
		adapter.items.addAll(request.list);
		adapter.notifyDataSetChanged();
		done();
	}

	@Override
	public final void failure() {
		// The request has shown the server's tip.
		done();
	}

	private void done() {
		MyUserRechargeForOthersDetail.setRefreshing(detail, false);
		MyUserRechargeForOthersDetail.getListView(detail).onRefreshComplete();
		MyUserRechargeForOthersDetail.showEmptyTip(detail);
	}

	final MyUserRechargeForOthersDetail detail;
	final OtherRechargeListRequest request;
	final boolean flag;
}
