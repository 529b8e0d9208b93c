/*
 * Receives the count picked in the pieces picker opened by InvoiceMoneyPiecesClickListener. It
 * writes that count into the invoice count field of the listener's activity.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity;

final class InvoiceMoneyPiecesCallback implements ValueCallback {
    final InvoiceMoneyPiecesClickListener clickListener;

    static {
        ELibrary.getLibrary().i1("NTky");
    }

    InvoiceMoneyPiecesCallback(InvoiceMoneyPiecesClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * String.valueOf turns any picked value into text, and a null value into "null".
     */
    @Override
    public final void onResult(Object value) {
        // the count picked in the pieces picker
        InvoiceMoneyActivity.getInvoiceCountText(clickListener.activity).setText(String.valueOf(value));
    }

    private void fade()
    {
    }
}
