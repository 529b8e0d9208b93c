/*
 * Adapter listing a user's coupons for a trip payment. setCoupons replaces the list, and getView
 * binds each trip_pay_coupon_item row from a MyUserCouponsEntry, marking the coupon whose id
 * equals couponSource. A tap on a row goes through CouponClickListener to selectListener with that
 * row's position. Cash coupons show their amount converted by fenToYuan; discount coupons show
 * their rate.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.MyUserCouponsEntry;

import java.util.ArrayList;

public final class TripPayCouponsAdapter extends ArrayAdapter<MyUserCouponsEntry> {
	
	public static interface OnItemSelectedListener {

        void onItemSelected(int position);
	}
	
	/**
	 * Compared with each coupon's cashCouponId to choose the checked row; it is set only in the
	 * constructor.
	 */
	private String couponSource;
	Context mContext;
	/**
	 * Public so the owner can set it; CouponClickListener reads it and skips the call while it is
	 * null.
	 */
	public TripPayCouponsAdapter.OnItemSelectedListener selectListener;
	
	public TripPayCouponsAdapter(Context context, String couponSource) {
		super(context, 0);
		this.mContext = context;
		this.couponSource = couponSource;
	}
	
	/**
	 * One line per scope of the coupon (where and when it applies).
	 */
	private void addTags(ArrayList<String> tags, LinearLayout tagLayout) {
		// Old lines are removed first because the layout may come from a recycled row; a null list
		// leaves it empty.
		tagLayout.removeAllViews();
		if (tags == null) {
			return;
		}
		for (String tag : tags) {
			TextView line = new TextView(mContext);
			line.setText(tag);
			line.setTextColor(mContext.getResources().getColor(R.color.color_999999));
			tagLayout.addView(line);
		}
	}
	
	@Override
	public final View getView(int position, View convertView,
			ViewGroup viewGroup) {
		CouponViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.trip_pay_coupon_item, viewGroup, false);
			holder = new CouponViewHolder();
			holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.coupon_content_layout);
			holder.amountText = (TextView) convertView.findViewById(R.id.coupon_amount);
			holder.valueText = (TextView) convertView.findViewById(R.id.coupon_value);
			holder.titleText = (TextView) convertView.findViewById(R.id.coupon_title);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.coupon_subtitle);
			holder.expireText = (TextView) convertView.findViewById(R.id.coupon_expire);
			holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.coupon_detail_layout);
			holder.tagLayout = (LinearLayout) convertView.findViewById(R.id.coupon_tag_layout);
			holder.logoImage = (ImageView) convertView.findViewById(R.id.coupon_logo);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}
		// Its cashCouponId is compared with equals below, so it must be non-null; a null
		// couponSource only leaves every row unchecked.
		MyUserCouponsEntry coupon = getItem(position);
		// A cash coupon shows its face value in yuan (amount is in fen), a discount one its rate.
		if (coupon.couponKind == MyUserCouponsEntry.COUPON_DISCOUNT) {
			holder.amountText.setText(String.valueOf(coupon.discountRate));
			holder.valueText.setText("折");
		} else {
			holder.amountText.setText(mContext.getString(R.string.rmb_fuhao) + fenToYuan(coupon.amount));
			// Cleared so a recycled discount row does not keep its suffix.
			holder.valueText.setText("");
		}
		holder.titleText.setText(coupon.title);
		holder.subtitleText.setText(coupon.couponDesc);
		holder.expireText.setText(coupon.beginTime + " - " + coupon.endTime);
		// The coupon applied now (couponSource holds its id) is marked.
		holder.logoImage.setImageResource(coupon.cashCouponId.equals(couponSource) ? R.drawable.check_car_btn : R.drawable.icon_unselected);
		addTags(coupon.couponScopeDescList, holder.tagLayout);
		// The row's position is fixed into the listener at bind time.
		holder.contentLayout.setOnClickListener(new CouponClickListener(this, position));
		return convertView;
	}

	/**
	 * Moves the decimal point two places left: "1250" gives "12.5", "100" gives "1" and "5" gives
	 * "0.05". Text that is not a number, or null, throws inside BigDecimal and is returned
	 * unchanged.
	 */
	private static String fenToYuan(String fen) {
		try {
			return new java.math.BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
		} catch (RuntimeException e) {
			return fen;
		}
	}

	/**
	 * Replaces rather than appends; a null list leaves the adapter empty.
	 */
	public final void setCoupons(ArrayList<MyUserCouponsEntry> coupons) {
		clear();
		if (coupons != null) {
			addAll(coupons);
		}
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}
	
	
	/**
	 * Holds the views of one coupon row and is stored as that row's tag, so a recycled row skips
	 * its lookups.
	 */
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
