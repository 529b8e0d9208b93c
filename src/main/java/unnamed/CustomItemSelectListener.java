package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.custom.CustomManageActivity;
import com.ixratia.ucar.custom.CustomedIcon;
import com.lorvalix.base.mode.CustomIconInfo;

/**
 * Despite the name this is an item-click listener, not an item-selected one. It holds the activity
 * strongly.
 */
public final class CustomItemSelectListener implements
		AdapterView.OnItemClickListener {
	final CustomManageActivity activity;

	static {
        ELibrary.getLibrary().i1("MzM3NA==");
	}

	public CustomItemSelectListener(final CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Lower grid: the add button opens a new shortcut; in edit mode a tap puts the shortcut
		// on the home panel; otherwise one of the user's own opens for editing.
		CustomedIcon icon = (CustomedIcon) view;
		CustomIconInfo info = CustomedIcon.getIconInfo(icon);
		if (CustomIconInfo.ADD.equals(info.stype)) {
			activity.editIcon(info);
		} else if (activity.isEditMode()) {
			activity.moveIcon(icon, true);
		} else if (CustomIconInfo.CAN_EDIT.equals(info.sisEdit)
				&& (CustomIconInfo.CUSTOM.equals(info.stype) || CustomIconInfo.MARKET.equals(info.stype))) {
			activity.editIcon(info);
		}
	}

	private void fade() {
	}

}
