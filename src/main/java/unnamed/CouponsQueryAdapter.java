/*
 * ArrayAdapter for a user's coupons. setCoupons replaces the list, and getView binds one coupon
 * per row: value, title, count, validity, status, scope, and an expandable second row of tags. The
 * delete button on each row gets a fresh listener chosen by the coupon's status, and those
 * listeners reach the hosting activity through the package-visible mContext field. Rows are
 * recycled through CouponViewHolder tags, so every bind has to reset any state a previous coupon
 * left behind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;

import java.util.ArrayList;

public final class CouponsQueryAdapter extends ArrayAdapter<CouponsEntry> {
	static {
		ELibrary.getLibrary().i1("OTA1");
	}

	/** One line a tag (the cars or services the coupon is for). */
	private void addTagViews(ArrayList<String> tags, LinearLayout layout) {
		// The layout comes from a recycled row, so it is cleared first; without this, tags from
		// earlier coupons would pile up. A null list just leaves the layout empty.
		layout.removeAllViews();
		for (int i = 0; tags != null && i < tags.size(); i++) {
			TextView tag = new TextView(mContext);
			// Each tag becomes one line with a bullet prefix, so tags ["A", "B"] give the lines "•
			// A" and "• B".
			tag.setText("\u2022 " + tags.get(i));
			tag.setTextColor(mContext.getResources().getColor(R.color.color_999999));
			layout.addView(tag);
		}
	}

	/** The second row (scope and tags) shows while the row is spread (a tap on it). */
	private void bindCouponDetails(CouponsEntry entry, LinearLayout layout) {
		layout.setVisibility(entry.isSpread ? View.VISIBLE : View.GONE);
		// Tags are rebuilt on every bind, whether or not the second row is visible.
		addTagViews(entry.getCouponScopeDescList(), (LinearLayout) layout.findViewById(R.id.coupon_tag_layout));
	}

	private void fade() {
	}

	public CouponsQueryAdapter(Context context) {
		// Resource 0 is passed because rows are built by the overridden getView, not by
		// ArrayAdapter's default inflation.
		super(context, 0);
		this.mContext = context;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * A coupon: its value (yuan, or the discount), title and count, validity and state; the delete
	 * button a swipe uncovers asks first for a coupon used or expired, and tells that an unused one
	 * cannot be deleted.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.myuser_coupon_item, parent, false);
			holder = new CouponViewHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.coupon_container);
			holder.firstRowLayout = (LinearLayout) convertView.findViewById(R.id.coupon_first_row);
			holder.firstRowContainer = (RelativeLayout) convertView.findViewById(R.id.coupon_first_row_container);
			holder.secondRowLayout = (LinearLayout) convertView.findViewById(R.id.coupon_second_row);
			holder.priceView = (TextView) convertView.findViewById(R.id.coupon_price);
			holder.nameView = (TextView) convertView.findViewById(R.id.coupon_name);
			holder.dateView = (TextView) convertView.findViewById(R.id.coupon_date);
			holder.statusView = (TextView) convertView.findViewById(R.id.coupon_status);
			holder.descView = (TextView) convertView.findViewById(R.id.coupon_desc);
			holder.tagLayout = (LinearLayout) convertView.findViewById(R.id.coupon_tag_layout);
			holder.titleView = (TextView) convertView.findViewById(R.id.coupon_title_text);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}
		// The content is made as wide as the list, which places the delete button beyond its right
		// edge.
		holder.container.getLayoutParams().width = parent.getWidth();
		// A recycled row may have been left scrolled open; scrolling it back to 0,0 shows it
		// closed.
		convertView.scrollTo(0, 0);
		CouponsEntry entry = getItem(position);
		if (entry.getCouponkind() == CouponsEntry.COUPON_DISCOUNT) {
			holder.priceView.setText(String.format(mContext.getString(R.string.coupon_discount), entry.getDiscountRate()));
		} else {
			// The amount is divided by 100 in integer arithmetic, so 1550 shows as the currency
			// sign followed by 15, and any remainder is dropped.
			holder.priceView.setText(mContext.getString(R.string.rmb_fuhao) + (entry.getAmount() / 100));
		}
		holder.nameView.setText(entry.getTitle());
		// A count above 1 shows as, for example, "x3" for 3; a count of 1 or less leaves the text
		// blank.
		holder.titleView.setText(entry.getCount() > 1 ? "x" + entry.getCount() : "");
		holder.dateView.setText(String.format(mContext.getString(R.string.coupon_valid_until), entry.getEndTime()));
		holder.statusView.setText(entry.getStatusDesc());
		holder.descView.setText(entry.getCarTypeScope());
		bindCouponDetails(entry, holder.secondRowLayout);
		View delete = convertView.findViewById(R.id.item_delete);
		// A new listener is made on every bind, so it always holds this position's coupon. Status
		// 1 gets the cannot-delete tip, and any other status gets the delete question.
		if (entry.getStatus() == 1) {
			delete.setOnClickListener(new CouponCannotDeleteClickListener(this));
		} else {
			delete.setOnClickListener(new CouponDeleteClickListener(this, entry));
		}
		return convertView;
	}

	/** Shows the coupons in place of those shown before. */
	public final void setCoupons(ArrayList<CouponsEntry> couponEntries) {
		// Turning auto-notify off stops clear and addAll from each refreshing the list. The single
		// notifyDataSetChanged at the end refreshes once and turns auto-notify back on. A null
		// list shows an empty list.
		setNotifyOnChange(false);
		clear();
		if (couponEntries != null) {
			addAll(couponEntries);
		}
		notifyDataSetChanged();
	}

	/**
	 * The coupon click listeners read this to reach MyUserCoupons. It is set only in the
	 * constructor.
	 */
	Context mContext;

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
