package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

/**
 * Request listener holding the ChangePassengerFragment that receives success or failure.
 */
public final class PassengerRequestCallback
  implements BaseRequest.RequestListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5NA==");
  }

  final ChangePassengerFragment fragment;
  public PassengerRequestCallback(ChangePassengerFragment fragment) {
    this.fragment = fragment;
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
