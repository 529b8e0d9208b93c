/*
 * Starts a load of the invoice history when its view is clicked, calling startLoading with false.
 * Each click is reported to OnClickAspectj through an AspectJ join point built once for the class.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceListRefreshClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by all clicks. It describes onClick with its View
     * parameter for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoiceListActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoiceListActivity.java", InvoiceListRefreshClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity$2",
                        "android.view.View", "view", "", "void"), 85);
    }

    public InvoiceListRefreshClickListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new join point is made for each click, with this listener as this and target and the
        // clicked view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, view);
        // The finally block makes onClickAdvice run even when loadInvoices throws.
        try {
            // Passes false and keeps the current page number. The pull-to-refresh path instead
            // resets the page number and passes true.
            InvoiceListActivity.startLoading(activity, false);
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
