/*
 * Makes the back button of the profile edit screen act like the system back key by calling
 * onBackPressed. Each click is reported to OnClickAspectj through a prebuilt AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PriorSetBackClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by every click. It describes onClick, its View
     * parameter and its source location for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoicePriorSetEditOrAddActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoicePriorSetEditOrAddActivity.java", PriorSetBackClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity$1",
                        "android.view.View", "arg0", "", "void"), 183);
    }

    public PriorSetBackClickListener(InvoicePriorSetEditOrAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // A new join point is made for each click, carrying this listener as this and target and
        // the clicked view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, arg0);
        try {

            activity.onBackPressed();

        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
