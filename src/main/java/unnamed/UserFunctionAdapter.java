package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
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
		// Items are set right after super, so the list starts empty rather than null.
		this.items = new ArrayList<>();
	}

	@Override
	public final void setItems(final List<UserFunction> items) {}

	@Override
	public final View getView(final int position, final View view, final ViewGroup parent) {
		return null;
	}

	/**
	 * Row holder fields are public so the adapter fills them directly: an icon, three texts, an
	 * arrow and a divider per row.
	 */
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
