/*
 * Click handler that closes the date fragment, then reads the current items of the hour and minute
 * wheels through the fragment's static accessors and passes the joined "hour:minute" text to the
 * fragment's callback.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.more.fragment.SetDateFragment;
import com.lorvalix.singledex.SingleDex;

/**
 * Closes the date setting fragment and passes the selected time back
 */
public class ConfirmDateClickListener implements View.OnClickListener {

    final SetDateFragment fragment;

    public ConfirmDateClickListener(SetDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).closeFragment(fragment.tag);
        }
        // The wheels are still read after closeFragment, so the callback always runs even when the
        // activity was not a BaseActivity and nothing closed; for example, item texts 08 and 30
        // give "08:30".
        String hour = SetDateFragment.getHourAdapter(fragment).getItemText(SetDateFragment.getHourWheel(fragment).getCurrentItem());
        String minute = SetDateFragment.getMinuteAdapter(fragment).getItemText(SetDateFragment.getMinuteWheel(fragment).getCurrentItem());
        String dateTime = hour + ":" + minute;
        SetDateFragment.notifyCallback(fragment, dateTime);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
