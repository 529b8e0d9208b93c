package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CommonAddressWidget;

/**
 * Request listener holding the CommonAddressWidget that receives success or failure.
 */
public final class CommonAddressRequestCallback
  implements BaseRequest.RequestListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5OQ==");
  }

  final CommonAddressWidget widget;

  public CommonAddressRequestCallback(CommonAddressWidget widget)
  {
    this.widget = widget;
  }

  @Override
  public final void failure()
  {
  }

  @Override
  public final void success()
  {
  }

  private void fade()
  {
  }
}
