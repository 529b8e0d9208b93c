/*
 * The success page's back button sets RESULT_OK and finishes, and the add activity receives this
 * under request code 10104. It behaves the same as the done button, so both exits report success.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddSucActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountAddSucBackListener implements View.OnClickListener {
    final FamilyAccountAddSucActivity activity;

    public FamilyAccountAddSucBackListener(FamilyAccountAddSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
