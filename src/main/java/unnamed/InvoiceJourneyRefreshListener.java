package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

/**
 * Pull-to-refresh listener for the journey ListView. It holds a strong reference to the activity,
 * so it must not outlive that screen.
 */
public final class InvoiceJourneyRefreshListener
  implements PullToRefreshBase.b<ListView>
{
  final InvoiceJourneyActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTc3");
  }
  
  public InvoiceJourneyRefreshListener(InvoiceJourneyActivity paramInvoiceJourneyActivity)
  {
    this.activity = paramInvoiceJourneyActivity;
  }
  
  /** A pull starts again from the first page, with nothing chosen. */
  @Override
  public final void hf()
  {
    InvoiceJourneyActivity.resetSelection(activity);
    InvoiceJourneyActivity.loadInvoices(activity, true);
  }
  
  private void fade() {}
}
