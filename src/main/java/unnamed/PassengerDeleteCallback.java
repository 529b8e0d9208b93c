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

  /**
   * The next page could not be had; the request showed why.
   */
  @Override
  public final void failure()
  {
  }

  /**
   * The next page of passengers ridden for before, added after the ones shown.
   */
  @Override
  public final void success()
  {
    PassengerRequest request = ChangePassengerFragment.getPassengerRequest(fragment);
    ChangePassengerFragment.getHistoryAdapter(fragment).setPassengers(request.passengers);
    ChangePassengerFragment.setHasMore(fragment, request.passengers.size() >= 15);
    ChangePassengerFragment.removeDuplicatePassenger(fragment);
  }

  private void fade()
  {
  }
}
