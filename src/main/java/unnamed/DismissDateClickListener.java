/*
 * Click handler that closes the date fragment through the hosting BaseActivity using the
 * fragment's tag, with no result passed back; with no BaseActivity attached, including a null
 * activity, the click is ignored.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.more.fragment.SetDateFragment;
import com.lorvalix.singledex.SingleDex;

/**
 * Closes the date setting fragment
 */
public class DismissDateClickListener implements View.OnClickListener {

    final SetDateFragment fragment;

    public DismissDateClickListener(SetDateFragment fragment) {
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
