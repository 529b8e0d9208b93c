/*
 * Click handler for a view in TripMoreFragment. It forwards to the host activity's onConfirm when
 * that activity implements TripMoreFragment.TripMoreCallback, and hands a JoinPoint for each click
 * to OnClickAspectj.onClickAdvice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.fragment.TripMoreFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripMoreFirstClickListener implements View.OnClickListener {
    final TripMoreFragment tripMoreFragment;

    public TripMoreFirstClickListener(TripMoreFragment tmf) {
        this.tripMoreFragment = tmf;
    }

    /**
     * Created once when the class loads and reused by each click's JoinPoint, which adds this
     * listener and the clicked view.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory jp = new Factory("TripMoreFragment.java", TripMoreFirstClickListener.class);
        onClickStaticPart = jp.makeSJP("method-execution", jp.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.TripMoreFragment$1", "android.view.View", "v", "", "void"), 84);
    }

    @Override
    public void onClick(View view) {
        JoinPoint onClickJP = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            // A detached fragment has no activity, so instanceof is false and no callback runs.
            if (this.tripMoreFragment.getActivity() instanceof TripMoreFragment.TripMoreCallback) {
                ((TripMoreFragment.TripMoreCallback) this.tripMoreFragment.getActivity()).onConfirm();
            }
        } finally {
            // The finally block runs even if onConfirm throws, so every click reaches onClickAdvice.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(onClickJP);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
