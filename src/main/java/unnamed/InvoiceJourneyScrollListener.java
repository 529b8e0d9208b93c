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
  
  /**
   * At the last row, when every page asked came full, the next page is asked for.
   */
  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    // the count is the pages asked so far, all full: the next one may hold more
    if (paramInt3 > 0 && paramInt1 + paramInt2 >= paramInt3 && InvoiceJourneyActivity.getInvoiceRequest(activity) != null
        && paramInt3 == pageAsked() * InvoiceJourneyDetailRequest.pageSize) {
      InvoiceJourneyActivity.increasePageNo(activity);
      InvoiceJourneyActivity.loadInvoices(activity, false);
    }
  }

  private int pageAsked()
  {
    Object page = InvoiceJourneyActivity.getInvoiceRequest(activity).params.get("pageNo");
    return page instanceof Integer ? (Integer) page : 0;
  }
  
  private void fade() {}
}
