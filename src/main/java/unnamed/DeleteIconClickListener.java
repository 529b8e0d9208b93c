package unnamed;

import android.view.View;

import com.ixratia.ucar.custom.CustomManageActivity;
import com.ixratia.ucar.custom.CustomedIcon;
import com.ixratia.ucar.pilot.R;

/**
 * The delete button of a shortcut on CustomManageActivity: asks first, then takes the icon out
 * of its grid (the deletion is sent with the next save).
 */
public final class DeleteIconClickListener implements View.OnClickListener {
    final CustomedIcon icon;

    public DeleteIconClickListener(CustomedIcon icon) {
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        CustomManageActivity activity = CustomedIcon.getActivity(icon);
        if (activity == null) {
            return;
        }
        DialogInfo dialogInfo = DialogInfo.create(activity.getString(R.string.custom_manage_delete), "",
                activity.getString(R.string.yes_delete), activity.getString(R.string.no_delete));
        new AlertDialogHelper().createDialog(activity, dialogInfo, new CustomIconDialogListener(icon));
    }
}
