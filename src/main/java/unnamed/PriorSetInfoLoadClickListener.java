/*
 * Restarts loading of the profile list on click. It shows the activity's loading state and calls
 * toggleLoading with false, where PriorSetInfoResultHandler passes true when the request ends.
 * Each click is reported to OnClickAspectj.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PriorSetInfoLoadClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by all clicks. It describes onClick with its View
     * parameter for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoicePriorSetInfoActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoicePriorSetInfoActivity.java", PriorSetInfoLoadClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity$3",
                        "android.view.View", "arg0", "", "void"), 115);
    }

    public PriorSetInfoLoadClickListener(InvoicePriorSetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // A new join point is made for each click, with this listener as this and target and the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, arg0);
        try {

            activity.showLoading(true);
            InvoicePriorSetInfoActivity.toggleLoading(activity, false);

        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
