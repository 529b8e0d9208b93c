package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.order.activity.SearchUpAddressActivity;
import com.lorvalix.singledex.SingleDex;

public class SearchUpConfirmClickListener implements View.OnClickListener {
    private static final AspectJoinPoint.JoinPointStaticPart joinPointStaticPart;
    final SearchUpAddressActivity activity;

    public SearchUpConfirmClickListener(SearchUpAddressActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View argView) {
        // The join point is built before the body so the finally block can pass it to the click
        // advice even if the body throws.
        AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, argView);
        try {
            Intent intent = new Intent();
            intent.putExtra("city_info", SearchUpAddressActivity.getCityInfo(this.activity));
            intent.putExtra("useGps", true);
            // -1 is Activity.RESULT_OK. The caller receives the city info with useGps set to true.
            this.activity.setResult(-1, intent);
            this.activity.finish();
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    static {
        // The static part describes this listener's onClick for the click aspect and is built once
        // per class.
        JoinPointFactory joinPointFactory = new JoinPointFactory("SearchUpAddressActivity.java", SearchUpConfirmClickListener.class);
        joinPointStaticPart = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.lorvalix.order.activity.SearchUpAddressActivity$1", "android.view.View", "view", "", "void"), 200);
    }
private void fade() { System.out.println(SingleDex.class); }

}
