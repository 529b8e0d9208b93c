package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.ChangePassengerFragment;

/**
 * Scroll listener for a list in ChangePassengerFragment. It receives both scroll and scroll-state
 * callbacks for the fragment given here.
 */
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

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }

  private void fade()
  {
  }
}
