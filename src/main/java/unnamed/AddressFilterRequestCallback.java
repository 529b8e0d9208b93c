/*
 * Routes a request's outcome back to the address filter screen: success shows the address list
 * through showAddresses, and failure shows the empty state through showEmpty. The static block
 * calls a native library hook when the class loads.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity;

public final class AddressFilterRequestCallback
  implements BaseRequest.RequestListener
{
  final ElectronicOrderAddressFilterActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTcw");
  }
  
  public AddressFilterRequestCallback(ElectronicOrderAddressFilterActivity paramElectronicOrderAddressFilterActivity)
  {
    this.activity = paramElectronicOrderAddressFilterActivity;
  }
  
  @Override
  public final void success() {
    ElectronicOrderAddressFilterActivity.showAddresses(activity);
  }
  
  @Override
  public final void failure() {
    ElectronicOrderAddressFilterActivity.showEmpty(activity);
  }
  
  private void fade() {}
}
