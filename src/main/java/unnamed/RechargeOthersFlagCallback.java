package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;

/**
 * Request listener bound to one detail screen and one OtherRechargeListRequest. The flag is stored
 * exactly as the caller passes it.
 */
public final class RechargeOthersFlagCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("ODk0");
	}

	public RechargeOthersFlagCallback(MyUserRechargeForOthersDetail detail,
			boolean flag,
			OtherRechargeListRequest request) {
		this.detail = detail;
		this.flag = flag;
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
	final boolean flag;
	final OtherRechargeListRequest request;
}
