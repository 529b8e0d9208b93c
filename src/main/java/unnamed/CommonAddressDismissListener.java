package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.AddCommonAddress;

/**
 * Edit listener bound to one AddCommonAddress. The reference is final and held strongly.
 */
public final class CommonAddressDismissListener
  implements SwipeAddressAdapter.AddressEditListener
{
  final AddCommonAddress addressActivity;

  static
  {
    ELibrary.getLibrary().i1("NjQz");
  }

  public CommonAddressDismissListener(AddCommonAddress addressActivity)
  {
    this.addressActivity = addressActivity;
  }

  @Override
  public final void onAddressEdited(String placeId)
  {
  }

  private void fade()
  {
  }
}
