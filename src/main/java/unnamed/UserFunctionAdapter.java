/*
 * Adapter for the user's function menu, built on ListAdapterBase, so the row count and item lookup
 * come from its list. The list is never null here: the constructor starts it empty, and setItems
 * swaps a null for an empty list. Each row is inflated once and its views are kept in a
 * UserFunctionViewHolder tag; getView then refills every view on each call, because rows are
 * recycled.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.UserFunction;

import java.util.ArrayList;
import java.util.List;

public final class UserFunctionAdapter extends ListAdapterBase<UserFunction> {
	static {
		ELibrary.getLibrary().i1("MzM1Nw==");
	}

	private void fade() {}

	public UserFunctionAdapter(final Context context) {
		super(context);
		this.items = new ArrayList<>();
	}

	/**
	 * A null list shows no entries.
	 */
	@Override
	public final void setItems(final List<UserFunction> items) {
		// A non-null list is stored as is, not copied.
		this.items = items != null ? items : new ArrayList<UserFunction>();
	}

	/**
	 * One menu entry: its icon (when it has one), its name and tip, and on the right its status
	 * text or, in the red-dot mode, the red dot; the last entry has no divider.
	 */
	@Override
	public final View getView(final int position, final View view, final ViewGroup parent) {
		View row = view;
		UserFunctionViewHolder holder;
		if (row == null) {
			row = inflater.inflate(R.layout.myuser_function_item, parent, false);
			holder = new UserFunctionViewHolder();
			holder.iconView = (ImageView) row.findViewById(R.id.user_func_icon);
			holder.titleView = (TextView) row.findViewById(R.id.user_func_title);
			holder.subtitleView = (TextView) row.findViewById(R.id.user_func_tips);
			holder.detailView = (TextView) row.findViewById(R.id.user_func_status);
			holder.arrowView = (ImageView) row.findViewById(R.id.user_func_arrow);
			holder.dividerView = row.findViewById(R.id.user_func_divider);
			row.setTag(holder);
		} else {
			holder = (UserFunctionViewHolder) row.getTag();
		}
		UserFunction function = getItem(position);
		// A drawable id of zero means no icon; the view is hidden so that a recycled row does not
		// keep another entry's icon.
		if (function.mDrawableID != 0) {
			holder.iconView.setImageResource(function.mDrawableID);
			holder.iconView.setVisibility(View.VISIBLE);
		} else {
			holder.iconView.setVisibility(View.GONE);
		}
		holder.titleView.setText(function.name);
		holder.subtitleView.setText(function.tips);
		if (function.getShowType() == UserFunction.SHOW_RED) {
			// Red-dot mode clears the text and sets the dot background; the else branch resets the
			// background to 0, so a recycled red-dot row loses the dot.
			holder.detailView.setText("");
			holder.detailView.setBackgroundResource(R.drawable.main_gift_red);
		} else {
			holder.detailView.setText(function.getStatus());
			holder.detailView.setBackgroundResource(0);
		}
		// The divider is hidden only on the last row; with 4 entries, that is position 3.
		holder.dividerView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
		return row;
	}

	public static final class UserFunctionViewHolder {
		static {
			ELibrary.getLibrary().i1("MzM1Ng==");
		}

		private void fade() {}

		public ImageView iconView;

		public TextView titleView;

		public TextView subtitleView;

		public TextView detailView;

		public ImageView arrowView;

		public View dividerView;

	}
}
