package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

/**
 * Checked-change listener tied to the InvoiceJourneyActivity given at construction. It holds a
 * strong reference to that activity.
 */
public final class InvoiceJourneyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceJourneyActivity activity;

    static {
        // Runs once, when this class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("NTgw");
    }

    public InvoiceJourneyCheckedListener(InvoiceJourneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private void fade()
    {
    }
}
