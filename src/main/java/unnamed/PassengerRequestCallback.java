package unnamed;

import android.view.View;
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

  /**
   * The request showed why the list could not be had; the form still works without it.
   */
  @Override
  public final void failure()
  {
  }

  /**
   * The first page of passengers ridden for before: shown, the one typed in marked.
   */
  @Override
  public final void success()
  {
    PassengerRequest request = ChangePassengerFragment.getPassengerRequest(fragment);
    HistoryPassengerAdapter adapter = ChangePassengerFragment.getHistoryAdapter(fragment);
    adapter.clear();
    adapter.setPassengers(request.passengers);
    ChangePassengerFragment.setHasMore(fragment, request.passengers.size() >= 15);
    ChangePassengerFragment.getNoHistoryText(fragment).setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    if (!ChangePassengerFragment.removeDuplicatePassenger(fragment)) {
      adapter.setSelectedPosition(-1);
    }
  }

  private void fade()
  {
  }
}
