/*
 * Click listener of the party trip list that closes the screen. onClick finishes
 * PartyTripListActivity, and a finally block then hands the click's join point to OnClickAspectj,
 * so the advice runs whether finish returns or throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PartyTripFinishClickListener  implements View.OnClickListener{

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final PartyTripListActivity activity;

    // Static part of the onClick join point passed to the click aspect.
    static {
        Factory factory = new Factory("PartyTripListActivity.java", PartyTripFinishClickListener.class);
        // Describes an onClick(View v) returning void; built once when the class loads.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.PartyTripListActivity$2", "android.view.View",
                "v", "", "void"), 75);
    }

    public PartyTripFinishClickListener(PartyTripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Built before the try, so onClickAdvice always receives it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
        try {
            this.activity.finish();
        } finally {
            // aspectOf comes before the static advice call; both run after finish returns or
            // throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // Never called.
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
