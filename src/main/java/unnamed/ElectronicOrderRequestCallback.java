/*
 * Reports a request's outcome to the electronic order activity as a single flag: onEmailSent gets
 * true from success and false from failure, so one method handles both cases. A native library
 * hook runs when the class loads.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity;

public final class ElectronicOrderRequestCallback
  implements BaseRequest.RequestListener
{
  final ElectronicOrderActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTY3");
  }
  
  public ElectronicOrderRequestCallback(ElectronicOrderActivity paramElectronicOrderActivity)
  {
    this.activity = paramElectronicOrderActivity;
  }
  
  @Override
  public final void success() {
    ElectronicOrderActivity.onEmailSent(activity, true);
  }
  
  @Override
  public final void failure() {
    ElectronicOrderActivity.onEmailSent(activity, false);
  }
  
  private void fade() {}
}
