/*
 * Click handler for a view in TripMoreFragment. Each click builds a JoinPoint, closes the fragment
 * tagged tripMore_fragment when the host activity is a TripDetailActivity, and then always passes
 * the JoinPoint to OnClickAspectj.onClickAdvice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.fragment.TripMoreFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripMoreCloseClickListener implements View.OnClickListener {
    final TripMoreFragment tripMoreFragment;

    public TripMoreCloseClickListener(TripMoreFragment tmf) {
        this.tripMoreFragment = tmf;
    }

    /**
     * Built once in the static block from a method-execution signature and shared by the JoinPoint
     * of every click.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory jp = new Factory("TripMoreFragment.java", TripMoreCloseClickListener.class);
        onClickStaticPart = jp.makeSJP("method-execution", jp.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.TripMoreFragment$5", "android.view.View", "v", "", "void"), 179);
    }

    @Override
    public void onClick(View view) {
        JoinPoint onClickJP = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            // With any other activity, or none once the fragment is detached, the click does
            // nothing but reach the advice.
            if (this.tripMoreFragment.getActivity() instanceof TripDetailActivity) {
                ((TripDetailActivity) this.tripMoreFragment.getActivity()).closeFragment("tripMore_fragment");
            }
        } finally {
            // In finally, so the advice runs even when closeFragment throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(onClickJP);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
