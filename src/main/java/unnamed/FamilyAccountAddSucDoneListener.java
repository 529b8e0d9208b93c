/*
 * The success page's done button sets RESULT_OK and then finishes, giving the add activity, which
 * opened this page with request code 10104, the same result the back button gives.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddSucActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountAddSucDoneListener implements View.OnClickListener {
    final FamilyAccountAddSucActivity activity;

    public FamilyAccountAddSucDoneListener(FamilyAccountAddSucActivity activity) {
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
