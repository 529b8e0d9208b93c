/*
 * Recomputes the total on the invoice amount screen after each edit to the field it watches,
 * through InvoiceMoneyTextWatcher.showTotal. The before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity;

public final class InvoiceMoneyAmountTextWatcher implements TextWatcher {
    final InvoiceMoneyActivity activity;

    static {
        ELibrary.getLibrary().i1("NTkx");
    }

    public InvoiceMoneyAmountTextWatcher(InvoiceMoneyActivity activity) {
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
        // Runs after the edit has been applied, so showTotal parses the new text.
        InvoiceMoneyTextWatcher.showTotal(activity);
    }

    private void fade()
    {
    }
}
