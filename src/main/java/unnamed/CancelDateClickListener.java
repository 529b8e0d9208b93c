/*
 * Click handler that asks the hosting activity to close the date fragment by the fragment's tag;
 * when getActivity is not a BaseActivity, including when it is null, the click has no effect.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.more.fragment.SetDateFragment;
import com.lorvalix.singledex.SingleDex;

/**
 * Closes the date setting fragment
 */
public class CancelDateClickListener implements View.OnClickListener {

    final SetDateFragment fragment;

    public CancelDateClickListener(SetDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).closeFragment(fragment.tag);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
