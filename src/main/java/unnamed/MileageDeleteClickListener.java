package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.vip.activity.MileageListActivity;
import com.lorvalix.biz.mine.vip.mode.MileageListItemInfo;
import com.lorvalix.singledex.SingleDex;

/**
 *
 * Shows the dialog that confirms deleting a mileage item
 *
 */
public class MileageDeleteClickListener implements View.OnClickListener {

    final MileageListActivity.MileageListAdapter adapter;

    final MileageListItemInfo info;

    public MileageDeleteClickListener(MileageListActivity.MileageListAdapter adapter, MileageListItemInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(final View v) {
        // The adapter's outer activity supplies the strings, the context and the field that stores
        // the dialog.
        MileageListActivity activity = adapter.outer;
        MileageListItemInfo info = this.info;
        DialogInfo params = DialogInfo.create(activity.getString(R.string.my_user_mileage_delete_info),
                activity.getString(R.string.no_delete), activity.getString(R.string.yes_delete));
        // The shown dialog is stored in dialog on the activity, replacing any earlier
        // reference. The dialog listener gets the item captured when this click listener was
        // created.
        activity.dialog = new AlertDialogHelper().createDialog(activity.context, params,
                new MileageDeleteDialogListener(activity, info));
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
