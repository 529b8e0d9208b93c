/*
 * Pages the change-passenger history list. When scrolling stops with the last row visible and the
 * fragment says more passengers remain, it asks for the next page.
 */
package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

public final class PassengerScrollListener
  implements AbsListView.OnScrollListener
{
  static
  {
    ELibrary.getLibrary().i1("MTA5Mw==");
  }

  final ChangePassengerFragment fragment;

  public PassengerScrollListener(ChangePassengerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  /**
   * At rest at the end of the list with more passengers to come: the next page.
   */
  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    if (scrollState == SCROLL_STATE_IDLE && ChangePassengerFragment.isHasMore(fragment)
        && view.getLastVisiblePosition() >= view.getCount() - 1)
    {
      // hasMore is cleared first, so further idle events at the end start no second request. The
      // page answer sets it again, true when 15 or more passengers came. Example: 20 rows with
      // last visible position 19 meets 19 ≥ 19 and triggers.
      ChangePassengerFragment.setHasMore(fragment, false);
      ChangePassengerFragment.loadMorePassengers(fragment);
    }
  }

  private void fade()
  {
  }
}
