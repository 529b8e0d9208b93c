/*
 * A click listener that hands every click to onBackPressed of its MemberSystemWebActivity,
 * whichever view carries it, so that view closes or steps back like the system back key.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.vip.activity.MemberSystemWebActivity;
import com.lorvalix.singledex.SingleDex;

/**
 *
 * Back Listener
 *
 */
public class MemberSystemWebBackListener implements View.OnClickListener {

    final MemberSystemWebActivity activity;

    public MemberSystemWebBackListener(final MemberSystemWebActivity activity)
    {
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
