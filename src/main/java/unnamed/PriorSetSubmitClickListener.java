/*
 * Saves the profile form on click. When validation passes it collects the form values and sends
 * either the edit or the add request, chosen by the activity's flag. Each click is reported to
 * OnClickAspectj in a finally block.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PriorSetSubmitClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by all clicks. It describes onClick with its View
     * parameter for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoicePriorSetEditOrAddActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoicePriorSetEditOrAddActivity.java", PriorSetSubmitClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity$3",
                        "android.view.View", "arg0", "", "void"), 234);
    }

    public PriorSetSubmitClickListener(InvoicePriorSetEditOrAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // A new join point is made for each click, with this listener as this and target and the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, arg0);
        try {

            // A failed validation sends nothing. collectFormValues runs only after validation
            // passes, and before either submit call.
            if (InvoicePriorSetEditOrAddActivity.validateInvoiceForm(activity))// Validate
            {
                // Collect form values.
                InvoicePriorSetEditOrAddActivity.collectFormValues(activity);

                // Select which request to call.
                if (activity.flag != null && activity.flag.equalsIgnoreCase("editFlag")) {
                    // Only a flag equal to "editFlag", in any letter case, sends the edit request.
                    // A null or any other flag sends the add request.
                    InvoicePriorSetEditOrAddActivity.submitEditRequest(activity);
                } else {
                    InvoicePriorSetEditOrAddActivity.submitAddRequest(activity);
                }
            }

        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
