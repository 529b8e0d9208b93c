/*
 * Holds showTotal, which this watcher, the amount and tax watchers and the split switch listener
 * all call to compute and show the invoice total. This watcher itself calls it after each edit to
 * its field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity;

public final class InvoiceMoneyTextWatcher implements TextWatcher {
    final InvoiceMoneyActivity activity;

    static {
        ELibrary.getLibrary().i1("NTg5");
    }

    public InvoiceMoneyTextWatcher(InvoiceMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        showTotal(activity);
    }

    /**
     * The total of the invoice: the amount, or with split invoices the count times each amount;
     * nothing while one is missing. The next button looks ready once there is a total.
     */
    static void showTotal(InvoiceMoneyActivity activity) {
        String total = "";
        try {
            if (InvoiceMoneyActivity.getMoreInvoiceSwitch(activity).isChecked()) {
                // Both fields are trimmed and parsed as int. For example, count "3" and each "200"
                // give "¥600".
                int count = Integer.parseInt(InvoiceMoneyActivity.getInvoiceCountText(activity).getText().toString().trim());
                int each = Integer.parseInt(InvoiceMoneyActivity.getEachInvoiceMoneyEdit(activity).getText().toString().trim());
                total = "¥" + count * each;
            } else {
                // Only whole numbers parse: "150" shows "¥150", while "150.5", an empty field or
                // spaces alone throw.
                total = "¥" + Integer.parseInt(InvoiceMoneyActivity.getInvoiceMoneyEdit(activity).getText().toString().trim());
            }
        } catch (NumberFormatException e) {
            // Any field that fails to parse leaves the total empty rather than partial.
            total = "";
        }
        InvoiceMoneyActivity.getTotalMoneyText(activity).setText(total);
        // An empty total picks the disabled drawable and any total picks the yellow selector. Only
        // the background is set here.
        InvoiceMoneyActivity.getNext(activity).setBackgroundResource(total.isEmpty()
                ? com.ixratia.ucar.pilot.R.drawable.myuser_button_disabled : com.ixratia.ucar.pilot.R.drawable.yellow_button_selector);
    }

    private void fade()
    {
    }
}
