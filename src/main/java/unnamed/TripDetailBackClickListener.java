package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class TripDetailBackClickListener implements View.OnClickListener {

    private static final AopJoinPoint.StaticPart ajc$tjp_0;

    final TripDetailActivity activity;

    static {
        AopFactory factory = new AopFactory("TripDetailActivity.java", TripDetailBackClickListener.class);
        // Built once at class load and shared by every click.
        ajc$tjp_0 = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripDetailActivity$2", "android.view.View", "v",
                "", "void"), 201);
    }

    public TripDetailBackClickListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Created before the try, so the finally block can always hand it to afterClick.
        AopJoinPoint joinPoint = AopFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
        try {
            // The constant comes first, so a null origin simply fails the match instead of
            // throwing.
            if ("waitResult".equals(TripDetailActivity.getComeFrom(activity))) {
                Intent appIntent = new Intent();
                appIntent.setClassName(activity.context, "com.lorvalix.homepage.activity.MainMapActivity");
                activity.startActivity(appIntent);
            }
            // Set on both paths before finish, so the caller always receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } finally {
            ClickAspect.aspectOf();
            ClickAspect.afterClick(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
