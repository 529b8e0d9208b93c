/*
 * Writes the area picked in the address area picker into the city text of the profile edit screen
 * that PriorSetAreaClickListener belongs to.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity;

final class PriorSetAreaCallback implements ValueCallback {
    final PriorSetAreaClickListener clickListener;

    static {
        ELibrary.getLibrary().i1("NTk2");
    }

    PriorSetAreaCallback(PriorSetAreaClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onResult(Object value) {
        // String.valueOf turns the picked value into text, and a null value into "null".
        InvoicePriorSetEditOrAddActivity.getInvoiceCityText(clickListener.activity).setText(String.valueOf(value));
    }

    private void fade()
    {
    }
}
