package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class TripDetailRefreshClickListener implements View.OnClickListener {

    private static final AopJoinPoint.StaticPart ajc$tjp_0;

    final TripDetailActivity activity;

    static {
        AopFactory factory = new AopFactory("TripDetailActivity.java", TripDetailRefreshClickListener.class);
        // Join-point data is made once per class load and reused for each click.
        ajc$tjp_0 = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripDetailActivity$4", "android.view.View", "v",
                "", "void"), 285);
    }

    public TripDetailRefreshClickListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        AopJoinPoint joinPoint = AopFactory.makeJoinPoint(ajc$tjp_0, this, this, arg0);
        try {
            // If this throws, the finally block still reports the click to ClickAspect.
            TripDetailActivity.showTripMoreFragment(activity);
        } finally {
            ClickAspect.aspectOf();
            ClickAspect.afterClick(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
