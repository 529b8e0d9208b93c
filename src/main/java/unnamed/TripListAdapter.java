/*
 * Adapter listing trips. Pages are appended through addItems and emptied through reset, and
 * getView binds a recycled trip_list_item row from each TripItemInfo. Each bind attaches fresh
 * listeners: OpenTripDetailListener on the top part, OpenTripDetailAltListener on the bottom part
 * and DeleteTripClickListener on the delete control. Those listeners read context, and the delete
 * one consults isDeletable. Trips with status 1010 or 1110 and time left show a
 * minutes-and-seconds countdown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

public final class TripListAdapter extends ArrayAdapter<TripItemInfo> {
	/**
	 * Caches a row's views in the row's tag, so a recycled row skips the findViewById lookups. As
	 * getView fills them, carText holds the end point and driverText the passenger text.
	 */
	final class ViewHolder {
		static {
			ELibrary.getLibrary().i1("Nzcw");
		}
		TextView dateText;
		ImageView iconImage;
		TextView titleText;
		TextView priceText;
		TextView orderText;
		TextView carText;
		TextView statusText;
		TextView payText;
		TextView durationText;
		TextView addressText;
		TextView driverText;
		ImageView arrowImage;
		RelativeLayout topLayout;
		RelativeLayout bottomLayout;
		
		private ViewHolder() {}
		
		private void fade() {}
	}
	
	/**
	 * Also read by the click listeners, which act only when it is a TripListActivity or a
	 * PartyTripListActivity.
	 */
	Context context;
	
	// Trip statuses for which deleting the trip is allowed.
	static boolean isDeletable(int status) {
		boolean deletable = false;
		// Example: 5100 or 7300 gives true; 1010 falls to default and gives false.
		switch(status) {
		case 5100:
		case 5200:
		case 7100:
			deletable = true;
			break;
		case 7200:
		case 7300:
			deletable = true;
			break;
		default:
			break;
		}
		return deletable;
	}
	
	public TripListAdapter(Context context) {
		super(context, 0);
		this.context = context;
	}
	
	private void fade() {}
	
	/**
	 * Appends a page of trips.
	 */
	public final void addItems(ArrayList<TripItemInfo> trips) {
		// A null page adds nothing; addAll by default also notifies the list of the change.
		if (trips != null) {
			addAll(trips);
		}
	}
	
	/**
	 * Empties the list before a fresh first page.
	 */
	public final void reset() {
		clear();
	}
	
	/**
	 * A trip's row: when, what, its state and price, where from and to; a trip to pay counts down
	 * the time left. A tap on the row opens the trip, a tap on the swiped-out delete asks to
	 * delete it.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated against parent for its layout params but not attached, since the
		// list view adds it itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.trip_list_item, parent, false);
			holder = new ViewHolder();
			holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.trip_item_top);
			holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.trip_item_bottom);
			holder.iconImage = (ImageView) convertView.findViewById(R.id.trip_item_icon);
			holder.dateText = (TextView) convertView.findViewById(R.id.trip_item_date);
			holder.titleText = (TextView) convertView.findViewById(R.id.trip_item_title);
			holder.statusText = (TextView) convertView.findViewById(R.id.trip_item_status);
			holder.addressText = (TextView) convertView.findViewById(R.id.trip_item_start);
			holder.carText = (TextView) convertView.findViewById(R.id.trip_item_end);
			holder.driverText = (TextView) convertView.findViewById(R.id.trip_item_passenger);
			holder.orderText = (TextView) convertView.findViewById(R.id.trip_item_order_no);
			holder.priceText = (TextView) convertView.findViewById(R.id.trip_item_price);
			holder.payText = (TextView) convertView.findViewById(R.id.trip_item_pay);
			holder.durationText = (TextView) convertView.findViewById(R.id.trip_item_remain);
			holder.arrowImage = (ImageView) convertView.findViewById(R.id.trip_item_arrow);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TripItemInfo trip = getItem(position);
		// These Boolean flags may be null; null counts as false and hides the view.
		holder.iconImage.setVisibility(trip.isShowRedPoint != null && trip.isShowRedPoint ? View.VISIBLE : View.GONE);
		holder.dateText.setText(trip.time);
		holder.titleText.setText(trip.subTitle);
		holder.statusText.setText(trip.statusDesc);
		holder.addressText.setText(trip.startPoint);
		holder.carText.setText(trip.endPoint);
		holder.carText.setVisibility(trip.isShowEndPoint != null && trip.isShowEndPoint ? View.VISIBLE : View.GONE);
		holder.driverText.setText(trip.passangerDesc);
		holder.orderText.setText(trip.orderNo);
		// An empty or null price shows nothing; otherwise the currency-sign string is prefixed, so
		// price "23.5" shows as that sign followed by 23.5.
		holder.priceText.setText(TextUtils.isEmpty(trip.price) ? "" : context.getString(R.string.rmb_fuhao) + trip.price);
		holder.payText.setText(trip.payStateDesc);
		// Example: remainSec 125 with status 1010 shows 2 minutes and 5 seconds; a zero or
		// negative count, or any other status, hides the countdown. The text is fixed at bind time
		// and changes only when the row is bound again.
		if (trip.remainSec > 0 && (trip.status == 1010 || trip.status == 1110)) {
			holder.durationText.setVisibility(View.VISIBLE);
			holder.durationText.setText(context.getString(R.string.trip_pay_remain, trip.remainSec / 60, trip.remainSec % 60));
		} else {
			holder.durationText.setVisibility(View.GONE);
		}
		// Listeners are recreated on every bind, so a recycled row never acts on the trip it
		// showed before.
		holder.topLayout.setOnClickListener(new OpenTripDetailListener(this, trip));
		holder.bottomLayout.setOnClickListener(new OpenTripDetailAltListener(this, trip));
		convertView.findViewById(R.id.trip_item_delete).setOnClickListener(new DeleteTripClickListener(this, trip));
		return convertView;
	}

	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	@Override
	public final int getItemViewType(int position) {
		return 0;
	}

	@Override
	public final long getItemId(int position) {
		// Ids equal positions, so they do not follow a trip across reset or new pages.
		return position;
	}
	
	static {
		ELibrary.getLibrary().i1("Nzcx");
	}
}
