package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;

import java.util.ArrayList;

/**
 * Adapter of CouponsEntry rows. Item ids are list positions, so they shift when rows are added or
 * removed.
 */
public final class CouponsQueryAdapter extends ArrayAdapter<CouponsEntry> {
	static {
		ELibrary.getLibrary().i1("OTA1");
	}

	private void addTagViews(ArrayList<String> tags, LinearLayout layout) {
	}

	private void bindCouponDetails(CouponsEntry entry, LinearLayout layout) {
	}

	private void fade() {
	}

	public CouponsQueryAdapter(Context context) {
		// Layout resource 0 means no default row layout; rows come only from the overridden
		// getView.
		super(context, 0);
		// The click listeners check this context against MyUserCoupons before acting.
		this.mContext = context;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	public final void setCoupons(ArrayList<CouponsEntry> couponEntries) {
	}

	Context mContext;

	/**
	 * Caches one coupon row's views so they are found once per row view.
	 */
	static final class CouponViewHolder {
		TextView dateView;
		LinearLayout firstRowLayout;
		LinearLayout secondRowLayout;
		RelativeLayout firstRowContainer;
		TextView nameView;
		TextView priceView;
		TextView descView;
		LinearLayout tagLayout;
		TextView statusView;
		RelativeLayout container;
		TextView titleView;

		static {
			ELibrary.getLibrary().i1("OTA0");
		}

		private void fade() {
		}
	}
}
