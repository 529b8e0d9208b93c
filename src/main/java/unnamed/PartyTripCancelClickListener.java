package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener of the party trip list's empty view: loads the first page again.
 */
public class PartyTripCancelClickListener  implements View.OnClickListener{

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final PartyTripListActivity activity;

    // Static part of the onClick join point passed to the click aspect.
    static {
        Factory factory = new Factory("PartyTripListActivity.java", PartyTripCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.PartyTripListActivity$1", "android.view.View",
                "arg0", "", "void"), 68);
    }

    public PartyTripCancelClickListener(PartyTripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Built before the try, so onClickAdvice always receives it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
        try {
            this.activity.setRefreshing(false);
        } finally {
            // Runs in finally, so the click is reported even if setRefreshing throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // Never called.
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
