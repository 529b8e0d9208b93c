/*
 * Click handler that closes the city screen without setting a result here, then reports the click
 * to OnClickAspectj.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectCityFinishClickListener implements View.OnClickListener {
    /**
     * A join-point description built once at class load and reused for every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("SelectCityActivity.java", SelectCityFinishClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.flight.SelectCityActivity$3", "android.view.View", "v", "", "void"), 178);
    }

    final SelectCityActivity activity;

    public SelectCityFinishClickListener(SelectCityActivity acty) {
        this.activity = acty;
    }

    @Override
    public void onClick(View v) {
        JoinPoint m = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // finish runs inside try, so the click is reported in finally even if finishing
            // throws.
            activity.finish();
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(m);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
