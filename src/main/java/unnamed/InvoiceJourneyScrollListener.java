package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

/**
 * Scroll listener for the invoice journey list. onScroll receives the first visible position, the
 * visible count and the total item count, in that order.
 */
public final class InvoiceJourneyScrollListener
  implements AbsListView.OnScrollListener
{
  final InvoiceJourneyActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTc1");
  }
  
  public InvoiceJourneyScrollListener(InvoiceJourneyActivity paramInvoiceJourneyActivity)
  {
    this.activity = paramInvoiceJourneyActivity;
  }
  
  @Override
  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {}
  
  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {}
  
  private void fade() {}
}
