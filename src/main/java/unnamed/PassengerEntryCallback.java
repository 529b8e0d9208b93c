/*
 * Answer handler for a request that forgets one saved passenger of the change-passenger fragment.
 * The entry to drop is fixed at construction, and only success acts.
 */
package unnamed;

import android.view.View;
import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.order.fragment.ChangePassengerFragment;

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

  /**
   * The passenger stays; the request showed why.
   */
  @Override
  public final void failure()
  {
  }

  /**
   * The passenger is forgotten: off the list, and an empty list says so.
   */
  @Override
  public final void success()
  {
    HistoryPassengerAdapter adapter = ChangePassengerFragment.getHistoryAdapter(fragment);
    adapter.remove(entry);
    adapter.notifyDataSetChanged();
    // The count is read after the removal, so forgetting the last passenger shows the empty text.
    ChangePassengerFragment.getNoHistoryText(fragment).setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    // Called last, once the adapter no longer holds the entry.
    ChangePassengerFragment.loadFirstPageIfEmpty(fragment);
  }

  private void fade()
  {
  }
}
