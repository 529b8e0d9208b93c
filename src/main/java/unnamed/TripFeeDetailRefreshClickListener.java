package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class TripFeeDetailRefreshClickListener implements View.OnClickListener {

    private static final AopJoinPoint.StaticPart ajc$tjp_0;

    final TripFeeDetailActivity activity;

    static {
        AopFactory factory = new AopFactory("TripFeeDetailActivity.java", TripFeeDetailRefreshClickListener.class);
        // Join-point data is made once per class load and reused by every click.
        ajc$tjp_0 = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity$6", "android.view.View",
                "v", "", "void"), 527);
    }

    public TripFeeDetailRefreshClickListener(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AopJoinPoint joinPoint = AopFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
        try {
            // Even if this throws, the finally block still reports the click to ClickAspect.
            TripFeeDetailActivity.requestCoupons(activity);
        } finally {
            ClickAspect.aspectOf();
            ClickAspect.afterClick(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
