/*
 * Click handler for a view in TripMoreFragment. When the host activity implements
 * TripMoreFragment.TripMoreCallback, it may log an event for the order's status and then calls
 * onCancel. Each click's JoinPoint goes to OnClickAspectj.onClickAdvice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.fragment.TripMoreFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripMoreSecondClickListener implements View.OnClickListener {
    final TripMoreFragment tripMoreFragment;

    public TripMoreSecondClickListener(TripMoreFragment tmf) {
        this.tripMoreFragment = tmf;
    }

    /**
     * Built once when the class loads from a method-execution signature; each click pairs it with
     * this listener and the view.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory jp = new Factory("TripMoreFragment.java", TripMoreSecondClickListener.class);
        onClickStaticPart = jp.makeSJP("method-execution", jp.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.TripMoreFragment$2", "android.view.View", "v", "", "void"), 111);
    }

    @Override
    public void onClick(View view) {
        JoinPoint onClickJP = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            // A null or non-callback activity skips both the logging and onCancel.
            if (this.tripMoreFragment.getActivity() instanceof TripMoreFragment.TripMoreCallback) {
                // For the four status codes 3210, 3211, 3220 and 3221 it logs XCDZF_scsj through
                // ClientMonitor before onCancel; any other status goes straight to onCancel.
                // getOrderDetail is called again for each comparison.
                if (TripMoreFragment.getOrderDetail(this.tripMoreFragment).status == 3210 || TripMoreFragment.getOrderDetail(this.tripMoreFragment).status == 3211 || TripMoreFragment.getOrderDetail(this.tripMoreFragment).status == 3220 || TripMoreFragment.getOrderDetail(this.tripMoreFragment).status == 3221) {
                    ClientMonitor.logEvent(this.tripMoreFragment.getActivity(), "XCDZF_scsj");
                }
                ((TripMoreFragment.TripMoreCallback) this.tripMoreFragment.getActivity()).onCancel();
            }
        } finally {
            // The finally block runs even if logging or onCancel throws, so every click reaches
            // onClickAdvice.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(onClickJP);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
