package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;
import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

/**
 * Listener for one OtherDescDeleteRequest. It keeps the screen, the entry the request is about and
 * the request together, fixed at construction.
 */
public final class RechargeOthersResultCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("ODk3");
	}

	public RechargeOthersResultCallback(MyUserRechargeForOthersDetail detail,
			MyUserRechargeForOtherEntry entry,
			OtherDescDeleteRequest request) {
		this.detail = detail;
		this.entry = entry;
		this.request = request;
	}

	private void fade() {
	}

	@Override
	public final void failure() {
		// The request has shown the server's tip; the record stays.
	}

	/** The record leaves the list; an emptied list is asked for again. */
	@Override
	public final void success() {
		RechargeDetailAdapter adapter = MyUserRechargeForOthersDetail.getRechargeAdapter(detail);
		adapter.items.remove(entry);
		adapter.notifyDataSetChanged();
		MyUserRechargeForOthersDetail.loadIfEmpty(detail);
		MyUserRechargeForOthersDetail.showEmptyTip(detail);
	}

	final MyUserRechargeForOthersDetail detail;
	final OtherDescDeleteRequest request;
	final MyUserRechargeForOtherEntry entry;
}
