/*
 * Confirm click handler of the order time filter. When the fragment's type is 2, it formats the
 * start date as year-month-day and passes it to the date presenter. For any other type it needs a
 * start and an end date with the start not after the end; it formats both into a two-element array
 * for the tab presenter, or else shows a tip toast and returns. Except after that toast,
 * onFragmentVisible is then called on the fragment. The finally block runs the click advice on
 * every path, the early return included.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ElectronicOrderTimeConfirmClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("ElectronicOrderTimeFilterFragment.java", ElectronicOrderTimeConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment$3",
                "android.view.View", "v", "", "void"), 227);
    }

    final ElectronicOrderTimeFilterFragment fragment;

    public ElectronicOrderTimeConfirmClickListener(ElectronicOrderTimeFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // 类型 2 只回传开始日期，其余类型回传起止日期
            if (ElectronicOrderTimeFilterFragment.getType2(fragment) == 2) {

                // With type 2 and no start date, nothing is sent, but onFragmentVisible still
                // runs.
                if (ElectronicOrderTimeFilterFragment.getStartDate(fragment) != null) {
                    if (ElectronicOrderTimeFilterFragment.getPresenter(fragment) != null) {
                        // Evaluation goes left to right, so getYear() + 1900 is summed as numbers
                        // before the "-" turns the rest into string joins. The + 1 on getMonth is
                        // in parentheses for the same reason. Month and day are not zero-padded.
                        String startDate = ElectronicOrderTimeFilterFragment.getStartDate(fragment).getYear() + 1900 + "-"
                                + (ElectronicOrderTimeFilterFragment.getStartDate(fragment).getMonth() + 1) + "-"
                                + ElectronicOrderTimeFilterFragment.getStartDate(fragment).getDate();

                        ElectronicOrderTimeFilterFragment.getPresenterForDate(fragment).onResult(startDate);
                    }
                }

            } else {

                // equals admits a range of a single day that before alone would reject. A null
                // date, or a start later than the end, leads to the toast branch.
                if (ElectronicOrderTimeFilterFragment.getStartDate(fragment) != null
                        && ElectronicOrderTimeFilterFragment.getEndDate(fragment) != null
                        && (ElectronicOrderTimeFilterFragment.getStartDate(fragment).before(ElectronicOrderTimeFilterFragment.getEndDate(fragment))
                        || ElectronicOrderTimeFilterFragment.getStartDate(fragment).equals(ElectronicOrderTimeFilterFragment.getEndDate(fragment)))) {
                    // When getPresenterForWheel returns null, nothing is sent, but
                    // onFragmentVisible still runs.
                    if (ElectronicOrderTimeFilterFragment.getPresenterForWheel(fragment) != null) {
                        String[] times = new String[2];

                        // Element 0 holds the start and element 1 the end, in the same unpadded
                        // year-month-day form as the type 2 branch.
                        times[0] = ElectronicOrderTimeFilterFragment.getStartDate(fragment).getYear() + 1900 + "-"
                                + (ElectronicOrderTimeFilterFragment.getStartDate(fragment).getMonth() + 1) + "-"
                                + ElectronicOrderTimeFilterFragment.getStartDate(fragment).getDate();
                        times[1] = ElectronicOrderTimeFilterFragment.getEndDate(fragment).getYear() + 1900 + "-"
                                + (ElectronicOrderTimeFilterFragment.getEndDate(fragment).getMonth() + 1) + "-"
                                + ElectronicOrderTimeFilterFragment.getEndDate(fragment).getDate();

                        ElectronicOrderTimeFilterFragment.getPresenterForTab(fragment).onResult(times);
                    }

                } else {
                    ((BaseActivity) fragment.getActivity()).showToast(fragment.getResources()
                            .getString(R.string.electronic_order_time_filter_confirm_tip1));
                    // Returning here skips onFragmentVisible; the finally block still hands the
                    // join point to the advice.
                    return;
                }
            }

            this.fragment.onFragmentVisible();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
