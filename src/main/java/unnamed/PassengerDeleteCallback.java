package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

/**
 * A separate request listener, also bound to one ChangePassengerFragment.
 */
public final class PassengerDeleteCallback
  implements BaseRequest.RequestListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5NQ==");
  }

  final ChangePassengerFragment fragment;

  public PassengerDeleteCallback(ChangePassengerFragment fragment)
  {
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
