/*
 * Shows the invoice detail when a request succeeds by calling showDetail on the held activity. A
 * failure does nothing here, so the screen keeps what it showed before. A native library hook runs
 * when the class loads.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceDetailActivity;

public final class InvoiceDetailRequestCallback
  implements BaseRequest.RequestListener
{
  final InvoiceDetailActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTcy");
  }
  
  public InvoiceDetailRequestCallback(InvoiceDetailActivity paramInvoiceDetailActivity)
  {
    this.activity = paramInvoiceDetailActivity;
  }
  
  @Override
  public final void success() {
    InvoiceDetailActivity.showDetail(activity);
  }
  
  @Override
  public final void failure() {}
  
  private void fade() {}
}
