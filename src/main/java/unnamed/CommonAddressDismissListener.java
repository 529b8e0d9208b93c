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
      // Home and work hold one address each: the one picked on the search screen replaces it when
      // it is saved, so nothing is to be done now.
  }

  private void fade()
  {
  }
}
