package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.mode.MyUserCouponsEntry;

import java.util.ArrayList;

/**
 * Coupon list adapter for trip payment. It reports the tapped coupon by position through
 * selectListener.
 */
public final class TripPayCouponsAdapter extends ArrayAdapter<MyUserCouponsEntry> {
	
	public static interface OnItemSelectedListener {

        void onItemSelected(int position);
	}
	
	private String couponSource;
	Context mContext;
	/**
	 * Public and may be null. CouponClickListener checks it first, so with no listener a tap only
	 * logs.
	 */
	public TripPayCouponsAdapter.OnItemSelectedListener selectListener;
	
	public TripPayCouponsAdapter(Context context, String couponSource) {
		super(context, 0);
		this.mContext = context;
		this.couponSource = couponSource;
	}
	
	private void addTags(ArrayList<String> tags, LinearLayout tagLayout) {
	}
	
	@Override
	public final View getView(int position, View convertView,
			ViewGroup viewGroup) {
		return null;
	}

	public final void setCoupons(ArrayList<MyUserCouponsEntry> coupons) {
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	
	static final class CouponViewHolder {
		static {
			ELibrary.getLibrary().i1("Nzcy");
		}
		TextView amountText;
		TextView subtitleText;
		TextView titleText;
		TextView valueText;
		TextView expireText;
		RelativeLayout contentLayout;
		LinearLayout detailLayout;
		LinearLayout tagLayout;
		ImageView logoImage;
		
		private void fade() {}
    }
	
	private void fade() {}
	
	static {
		ELibrary.getLibrary().i1("Nzcz");
	}
}
