/*
 * On a tap, opens a PaymentFeesFragment that carries the remark of the fee entry this listener was
 * built for, shown by the activity's showFragment under the name payment_fees. One listener serves
 * one entry, fixed at construction. As in the other click listeners, the body runs inside a try
 * whose finally reports the click's AspectJ join point to OnClickAspectj, whether or not the
 * fragment is shown.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.biz.mine.trip.fragment.PaymentFeesFragment;
import com.lorvalix.biz.mine.trip.mode.ActualFeeInfoEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripFeeDetailRemarkClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final ActualFeeInfoEntry entry;

    final TripFeeDetailActivity activity;

    static {
        // The static part is built a single time, when the class loads, and then shared by every
        // click.
        Factory factory = new Factory("TripFeeDetailActivity.java", TripFeeDetailRemarkClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity$5", "android.view.View",
                "arg0", "", "void"), 479);
    }

    public TripFeeDetailRemarkClickListener(TripFeeDetailActivity activity, ActualFeeInfoEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
        try {
            Fragment mFragmentPayment = new PaymentFeesFragment();
            Bundle bundle = new Bundle();
            // The fragment gets the text under the key remark; a null remark is passed on as null.
            bundle.putString("remark", entry.remark);
            // The arguments are attached before the fragment is shown, since Android refuses
            // setArguments on a fragment that is already attached.
            mFragmentPayment.setArguments(bundle);
            activity.showFragment("payment_fees", 0, mFragmentPayment, 4);
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
