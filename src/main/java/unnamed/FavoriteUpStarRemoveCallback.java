/*
 * Answer handler for a pick-up-search request that removes a favourite. Both outcomes call
 * onStarAnswered with up true and add false, using the presenter looked up at answer time.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;

final class FavoriteUpStarRemoveCallback implements BaseRequest.RequestListener
{
  final FavoritesListAdapter.FavoriteClickListener clickListener;
  final View view;
  final FavoritesAddressItem item;

  static
  {
    ELibrary.getLibrary().i1("MTA4MQ==");
  }

  FavoriteUpStarRemoveCallback(FavoritesListAdapter.FavoriteClickListener clickListener, View view, FavoritesAddressItem item)
  {
    this.clickListener = clickListener;
    this.view = view;
    this.item = item;
  }

  /**
   * The place is forgotten: its star goes out.
   */
  @Override
  public final void success()
  {
    clickListener.getAdapter().onStarAnswered(true, false, true, clickListener.getPresenter(), item);
  }

  @Override
  public final void failure()
  {
    // Failure unlocks the pick-up tick; the item keeps its favourite state.
    clickListener.getAdapter().onStarAnswered(true, false, false, clickListener.getPresenter(), item);
  }

  private void fade()
  {
  }
}
