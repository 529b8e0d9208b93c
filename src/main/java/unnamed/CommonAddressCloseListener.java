package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

/**
 * Edit listener for one AddCommonAddress. Its activity reference never changes after construction.
 */
public final class CommonAddressCloseListener
  implements SwipeAddressAdapter.AddressEditListener
{
  final AddCommonAddress addressActivity;

  static
  {
    ELibrary.getLibrary().i1("NjQ1");
  }

  public CommonAddressCloseListener(AddCommonAddress addressActivity)
  {
    this.addressActivity = addressActivity;
  }

  @Override
  public final void onAddressEdited(String paramString)
  {
      // Another address is being picked in place of this one: this one goes.
      AddCommonAddress.deleteAddress(this.addressActivity, paramString);
  }

  private void fade()
  {
  }
}
