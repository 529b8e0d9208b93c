/*
 * Base adapter for swipeable invitation rows. getView inflates or reuses a row, caches its views
 * in a GenericViewHolder tag, sizes the row and scrolls it back, then calls fillItemView.
 * Subclasses override that hook to bind the item at the position; the base hook is empty, so a
 * plain instance shows unfilled rows. The context and its Resources are kept for subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class GenericListAdapter<T> extends ArrayAdapter<T> {
	static {
		ELibrary.getLibrary().i1("OTA5");
	}

	private void fade() {
	}

	public GenericListAdapter(Context context) {
		// With 0, ArrayAdapter never inflates rows itself; getView below does it.
		super(context, 0);
		this.mContext = context;
		this.resources = this.mContext.getResources();
	}

	protected void fillItemView(View convertView, int position) {
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * One invitation row: its name, organizer and status, with the action button that a swipe
	 * uncovers at its right.
	 */
	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.invitation_list_item, parent, false);
			GenericViewHolder holder = new GenericViewHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.item_layout);
			holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
			// The status view is held as priceView, and InvitationMeetingListAdapter writes the
			// status text into it.
			holder.priceView = (TextView) convertView.findViewById(R.id.item_status);
			convertView.setTag(holder);
		}
		// The row fills the list's width, so the action button starts beyond its edge.
		if (parent.getWidth() > 0) {
			((GenericViewHolder) convertView.getTag()).container.getLayoutParams().width = parent.getWidth();
		}
		// Resets a reused row that may have been left scrolled to show its action button.
		convertView.scrollTo(0, 0);
		// Called last, once the tag is certain to hold a holder.
		fillItemView(convertView, position);
		return convertView;
	}

	protected Context mContext;
	protected Resources resources;

	public static final class GenericViewHolder {
		TextView nameView;
		ImageView iconView;
		RelativeLayout rowContainer;
		TextView priceView;
		RelativeLayout container;
		TextView titleView;

		static {
			ELibrary.getLibrary().i1("OTEx");
		}

		private void fade() {
		}
	}
}
