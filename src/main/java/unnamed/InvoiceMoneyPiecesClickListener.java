/*
 * Opens the invoice count picker on the amount screen. A click hides the keyboard, and only when
 * the activity has count options does it bundle them with the current count and show
 * InvoicePiecesFragment. The pick comes back through InvoiceMoneyPiecesCallback into the count
 * field. Each click is reported to OnClickAspectj in a finally block.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity;
import com.lorvalix.biz.mine.invoice.fragment.InvoicePiecesFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceMoneyPiecesClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by all clicks. It describes onClick with its View
     * parameter for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoiceMoneyActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoiceMoneyActivity.java", InvoiceMoneyPiecesClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity$4",
                        "android.view.View", "arg0", "", "void"), 275);
    }

    public InvoiceMoneyPiecesClickListener(InvoiceMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // A new join point is made for each click, with this listener as this and target and the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, arg0);
        try {

            // The keyboard is hidden on every click, even when no picker opens.
            InvoiceMoneyActivity.hideSoftInput(activity);
            // Options that are null or empty open nothing.
            if (activity.invoiceCountOptions != null && activity.invoiceCountOptions.size() > 0) {
                // Pass parameters to PiecesFragment.
                Bundle bundle = new Bundle();
                bundle.putSerializable("piecesInvoiceList", activity.invoiceCountOptions);

                // 1 is the fallback when the count field is missing, has no text, is empty or does
                // not parse as a whole number.
                int invoiceCount = 1;
                if (InvoiceMoneyActivity.getInvoiceCountText(activity) != null
                        && InvoiceMoneyActivity.getInvoiceCountText(activity).getText() != null
                        && !TextUtils.isEmpty(InvoiceMoneyActivity.getInvoiceCountText(activity).getText().toString())) {
                    try {
                        // For example, "3" gives 3, while "3.5" or "abc" throws
                        // NumberFormatException, which is caught below so invoiceCount stays 1.
                        invoiceCount = Integer.parseInt(InvoiceMoneyActivity.getInvoiceCountText(activity).getText()
                                .toString());
                    } catch (NumberFormatException nfe) {
                    }
                }

                // The picker receives the current count next to the options, under a separate key.
                bundle.putInt("piecesInvoice", invoiceCount);

                if (this != null) {
                    // Display pieces selection box.
                    activity.showFragment(0, InvoicePiecesFragment.class, bundle,
                            new InvoiceMoneyPiecesCallback(this));
                }
            }

        } finally {
            // This finally block runs onClickAdvice on every path, including the early return when
            // there are no options.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
