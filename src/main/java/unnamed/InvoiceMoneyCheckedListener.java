/*
 * Switches the invoice amount screen between a single amount and split invoices by showing one
 * layout and hiding the other, then recomputes the total.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity;

public final class InvoiceMoneyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceMoneyActivity activity;

    static {
        ELibrary.getLibrary().i1("NTg4");
    }

    public InvoiceMoneyCheckedListener(InvoiceMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // split invoices: a count of invoices of one amount each, else one amount
        InvoiceMoneyActivity.getInvoiceMoneyLayout(activity).setVisibility(isChecked ? View.GONE : View.VISIBLE);
        // The two layouts are always opposite: checked shows the split layout and hides the
        // single-amount one.
        InvoiceMoneyActivity.getMoreInvoiceLayout(activity).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The total is recomputed because showTotal reads this switch's state to choose its
        // formula.
        InvoiceMoneyTextWatcher.showTotal(activity);
    }

    private void fade()
    {
    }
}
