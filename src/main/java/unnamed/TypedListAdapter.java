/*
 * ArrayAdapter base that keeps the context and its Resources for subclasses and uses each row's
 * position as its id. It offers an empty fillItemView hook and a view holder type with date, name,
 * price, title, icon and container views.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class TypedListAdapter<T> extends ArrayAdapter<T> {
	static {
		ELibrary.getLibrary().i1("OTA4");
	}

	public TypedListAdapter(Context context) {
		// Resource 0 is passed, so ArrayAdapter does not inflate rows itself.
		super(context, 0);
		this.mContext = context;
		this.resources = this.mContext.getResources();
	}

	private void fade() {
	}

	/**
	 * Empty hook that subclasses can override to bind one row.
	 */
	protected void fillItemView(View view, int position) {
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	protected Context mContext;
	protected Resources resources;

	public static final class TypedViewHolder {
		TextView dateView;
		RelativeLayout container;
		ImageView iconView;
		TextView nameView;
		TextView priceView;
		TextView titleView;

		static {
			ELibrary.getLibrary().i1("OTA3");
		}

		private void fade() {
		}
	}
}
