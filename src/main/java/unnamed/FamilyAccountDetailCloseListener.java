/*
 * The detail page's close button sets RESULT_OK and finishes, which is the same result
 * FamilyAccountDetailCallback returns after an unbind, so the result code alone cannot tell a
 * plain close from an unbind.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountDetailCloseListener implements View.OnClickListener {
    final FamilyAccountDetailActivity activity;

    public FamilyAccountDetailCloseListener(FamilyAccountDetailActivity activity) {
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
