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

  /**
   * The request showed why; the widget keeps what it had.
   */
  @Override
  public final void failure()
  {
  }

  /**
   * The home (100) or company (101) address is saved: the saved addresses are read again.
   */
  @Override
  public final void success()
  {
    widget.addressModel.setCityName("");
    widget.addressModel.loadAddresses(new LoadAddressesCallback(widget));
  }

  private void fade()
  {
  }
}
