package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CommonAddressWidget;

/**
 * Request listener holding the CommonAddressWidget that receives success or failure: the
 * member's saved addresses are in, and the widget shows them.
 */
public final class LoadAddressesCallback
  implements BaseRequest.RequestListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5OQ==");
  }

  final CommonAddressWidget widget;

  public LoadAddressesCallback(CommonAddressWidget widget)
  {
    this.widget = widget;
  }

  @Override
  public final void failure()
  {
    // The request showed why; the widget stays without them.
  }

  @Override
  public final void success()
  {
    CommonAddressWidget.refreshAddressViews(widget);
  }

  private void fade()
  {
  }
}
