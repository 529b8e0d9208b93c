/*
 * The detail page's unbind button picks a warning text based on whether addresses are visible to
 * the relative, then shows a two-button dialog whose buttons FamilyAccountUnbindDialogListener
 * handles.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountUnbindListener implements View.OnClickListener {
    final FamilyAccountDetailActivity activity;

    public FamilyAccountUnbindListener(FamilyAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without loaded detail there is no visAddr to choose the text from, so the click does
        // nothing.
        if (this.activity.detail == null) {
            return;
        }

        String message;
        // visAddr 0 selects tip2 and any other value selects tip1; the visibility callback only
        // ever stores 0 or 1 here.
        if (this.activity.detail.visAddr == 0) {
            message = this.activity.getString(
                    R.string.family_account_unbind_tip2);
        } else {
            message = this.activity.getString(
                    R.string.family_account_unbind_tip1);
        }

        // The message comes first, followed by the wait and sure button labels in that order.
        DialogInfo dialog = DialogInfo.create(message,
                this.activity.getString(
                        R.string.family_account_unbind_wait),
                this.activity.getString(
                        R.string.family_account_unbind_sure));
        AlertDialogHelper dialogBuilder = new AlertDialogHelper();
        dialogBuilder.createDialog(this.activity.context, dialog, new FamilyAccountUnbindDialogListener(this.activity));
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
