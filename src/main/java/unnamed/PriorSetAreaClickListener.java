/*
 * Opens the area picker on the profile edit screen. After hiding the keyboard it shows
 * AddressAreaSelectFragment with the activity's extras bundle, and the pick comes back through
 * PriorSetAreaCallback into the city text. Each click is reported to OnClickAspectj in a finally
 * block.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity;
import com.lorvalix.biz.mine.invoice.fragment.AddressAreaSelectFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PriorSetAreaClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by all clicks. It describes onClick with its View
     * parameter for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoicePriorSetEditOrAddActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoicePriorSetEditOrAddActivity.java", PriorSetAreaClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity$2",
                        "android.view.View", "arg0", "", "void"), 191);
    }

    public PriorSetAreaClickListener(InvoicePriorSetEditOrAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // A new join point is made for each click, with this listener as this and target and the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, arg0);
        try {

            // Hide softkey.
            InvoicePriorSetEditOrAddActivity.hideSoftInput(activity);

            // The picker opens only when the extras exist and hold a non-zero numProvince.
            // Bundle.getInt gives 0 for a missing key, so a bundle without numProvince opens
            // nothing.
            if (activity.extrasBundle != null && activity.extrasBundle.getInt("numProvince") != 0) {
                // Display address_select dialog.
                activity.showFragment(0, AddressAreaSelectFragment.class, activity.extrasBundle,
                        new PriorSetAreaCallback(this));
            }

        } finally {
            // This finally block runs onClickAdvice whether or not the picker opened.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
