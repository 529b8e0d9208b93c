package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

/**
 * Trip list adapter. Row clicks go to the hosting activity through listener classes that read this
 * adapter's context.
 */
public final class TripListAdapter extends ArrayAdapter<TripItemInfo> {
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
	 * Listeners check this against TripListActivity or PartyTripListActivity before casting. Any
	 * other host gets no dialog and no navigation.
	 */
	Context context;
	
	// Trip statuses for which deleting the trip is allowed.
	static boolean isDeletable(int status) {
		boolean deletable = false;
		// Only these five codes return true. Every other status, including 0, falls to default and
		// stays false.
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
	
	public final void setTripItems(ArrayList<TripItemInfo> trips) {
	}
	
	public final void refresh() {
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public final int getViewTypeCount() {
		// Two row types give convertView recycling separate pools, so getItemViewType must stay
		// within 0..1.
		return 2;
	}

	@Override
	public final int getItemViewType(int position) {
		return 0;
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids change when rows move.
		return position;
	}
	
	static {
		ELibrary.getLibrary().i1("Nzcx");
	}
}
