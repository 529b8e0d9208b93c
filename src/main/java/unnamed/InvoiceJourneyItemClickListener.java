package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

/**
 * Item-click listener for the invoice journey list. It holds a strong reference to the activity,
 * so it must not outlive that screen.
 */
public final class InvoiceJourneyItemClickListener
  implements AdapterView.OnItemClickListener
{
  final InvoiceJourneyActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTc2");
  }
  
  public InvoiceJourneyItemClickListener(InvoiceJourneyActivity paramInvoiceJourneyActivity)
  {
    this.activity = paramInvoiceJourneyActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {}
  
  private void fade() {}
}
