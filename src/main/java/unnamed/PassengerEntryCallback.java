package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.order.fragment.ChangePassengerFragment;

/**
 * Request listener that keeps one PassengerEntry together with the ChangePassengerFragment it
 * belongs to.
 */
public final class PassengerEntryCallback
  implements BaseRequest.RequestListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5Ng==");
  }

  final PassengerEntry entry;
  final ChangePassengerFragment fragment;

  public PassengerEntryCallback(ChangePassengerFragment fragment, PassengerEntry entry)
  {
    this.fragment = fragment;
    this.entry = entry;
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
