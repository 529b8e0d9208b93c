/*
 * A click ends the family account add activity with RESULT_OK, so the activity that started it for
 * a result gets OK. setResult comes before finish so the result is set when the activity closes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountAddFinishListener implements View.OnClickListener {
    final FamilyAccountAddActivity activity;

    public FamilyAccountAddFinishListener(FamilyAccountAddActivity activity) {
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
