/*
 * Makes the back button of the invoice history screen act like the system back key by calling
 * onBackPressed. Each click is reported to OnClickAspectj through a prebuilt AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceListBackClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by every click. It describes the onClick method,
     * its View parameter and its source location for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoiceListActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoiceListActivity.java", InvoiceListBackClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity$1",
                        "android.view.View", "arg0", "", "void"), 67);
    }

    public InvoiceListBackClickListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // A new join point is made for each click, carrying this listener as both this and target
        // and the clicked view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, arg0);
        // The finally block makes onClickAdvice run even when the back handling throws.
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
