/*
 * Click listener for the confirm button of the address search screen: it hands the activity's city
 * info back to the caller with useGps set to true and finishes the activity. Every click also goes
 * through OnClickAspectj's advice, which receives a join point built from a static part prepared
 * once when the class loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.order.activity.SearchUpAddressActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchUpConfirmClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart joinPointStaticPart;
    final SearchUpAddressActivity activity;

    public SearchUpConfirmClickListener(SearchUpAddressActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View argView) {
        // Built before the try, so the join point exists for the advice even when the body throws.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, argView);
        try {
            Intent intent = new Intent();
            intent.putExtra("city_info", SearchUpAddressActivity.getCityInfo(this.activity));
            intent.putExtra("useGps", true);
            // The caller receives the city info with useGps set to true.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        } finally {
            // The advice runs in finally, after the finish, and also when the body throws.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    static {
        Factory joinPointFactory = new Factory("SearchUpAddressActivity.java", SearchUpConfirmClickListener.class);
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.activity.SearchUpAddressActivity$1", "android.view.View", "view", "", "void"), 200);
    }
private void fade() { System.out.println(SingleDex.class); }

}
