/*
 * Closes the profile list screen with finish on click, without going through onBackPressed. Each
 * click is reported to OnClickAspectj through a prebuilt AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PriorSetInfoBackClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by every click. It describes onClick, its View
     * parameter and its source location for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoicePriorSetInfoActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoicePriorSetInfoActivity.java", PriorSetInfoBackClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity$1",
                        "android.view.View", "arg0", "", "void"), 87);
    }

    public PriorSetInfoBackClickListener(InvoicePriorSetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // A new join point is made for each click, with this listener as this and target and the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, arg0);
        try {

            activity.finish();

        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
