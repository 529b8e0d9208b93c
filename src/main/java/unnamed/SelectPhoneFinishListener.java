/*
 * Closes the country code picker when the view this listener is set on is clicked. No result is
 * set, so the caller gets the activity's default result and no country. An AspectJ join point
 * wraps the click.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.login.SelectPhoneActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectPhoneFinishListener implements View.OnClickListener{
    private static final JoinPoint.StaticPart onClickStaticPart;
    final SelectPhoneActivity activity;
    static {
        Factory fac = new Factory("SelectPhoneActivity.java", SelectPhoneFinishListener.class);
        onClickStaticPart = fac.makeSJP("method-execution",
                fac.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.login.SelectPhoneActivity$1", "android.view.View", "v",
                "", "void"), 73);
    }
    public SelectPhoneFinishListener(SelectPhoneActivity activitya){
        super();
        activity = activitya;
    }
    @Override
    public void onClick(View v) {
        // Join point handed to the click advice once the click is handled
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        // The advice is called in finally, so it receives the join point even if finishing throws.
        try {
            activity.finish();
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
