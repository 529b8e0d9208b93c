package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CommonAddressWidget;

/**
 * Request listener holding a CommonAddressWidget and a requestCode. Both are fixed at
 * construction.
 */
public final class CommonAddressRequestCallback2
  implements BaseRequest.RequestListener
{
  static
  {
    ELibrary.getLibrary().i1("MTEwMA==");
  }

  final int requestCode;
  final CommonAddressWidget widget;

  public CommonAddressRequestCallback2(CommonAddressWidget widget, int requestCode)
  {
    this.widget = widget;
    this.requestCode = requestCode;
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
