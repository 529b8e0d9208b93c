/*
 * Passes the address string from a row's select callback to AddCommonAddress.deleteAddress, with
 * the activity this listener was built for.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

public final class CommonAddressEditListener
  implements SwipeAddressAdapter.AddressSelectListener
{
  final AddCommonAddress addressActivity;

  static
  {
    ELibrary.getLibrary().i1("NjQw");
  }

  /**
   * The activity is kept because deleteAddress is static and needs the activity passed in.
   */
  public CommonAddressEditListener(AddCommonAddress addressActivity)
  {
    this.addressActivity = addressActivity;
  }

  @Override
  public final void onAddressSelected(String address)
  {
      // The delete button of a row: the address is deleted.
      AddCommonAddress.deleteAddress(this.addressActivity, address);
  }

  private void fade()
  {
  }
}
