package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.custom.CustomManageActivity;
import com.ixratia.ucar.custom.CustomedIcon;
import com.lorvalix.base.mode.CustomIconInfo;

/**
 * Item-click listener that holds its CustomManageActivity strongly for as long as the adapter view
 * keeps it.
 */
public final class CustomItemClickListener implements
		AdapterView.OnItemClickListener {
	final CustomManageActivity activity;

	static {
        ELibrary.getLibrary().i1("MzM3Mw==");
	}

	public CustomItemClickListener(final CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Upper grid: in edit mode a tap takes the shortcut off the home panel; otherwise one
		// of the user's own opens for editing.
		CustomedIcon icon = (CustomedIcon) view;
		CustomIconInfo info = CustomedIcon.getIconInfo(icon);
		if (activity.isEditMode()) {
			activity.moveIcon(icon, false);
		} else if (CustomIconInfo.CAN_EDIT.equals(info.sisEdit)
				&& (CustomIconInfo.CUSTOM.equals(info.stype) || CustomIconInfo.MARKET.equals(info.stype))) {
			activity.editIcon(info);
		}
	}

	private void fade() {
	}

}
