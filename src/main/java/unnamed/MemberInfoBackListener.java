/*
 * A click listener that sends every click, from whatever view it is set on, to the
 * MemberInfoActivity's onBackPressed, so that view acts as the screen's back button.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.vip.activity.MemberInfoActivity;
import com.lorvalix.singledex.SingleDex;

/**
 *
 * Do Nothing But Back
 *
 */
public class MemberInfoBackListener implements View.OnClickListener
{

    final MemberInfoActivity activity;

    public MemberInfoBackListener(final MemberInfoActivity activity) {
        this.activity = activity;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
        return;
    }

}
