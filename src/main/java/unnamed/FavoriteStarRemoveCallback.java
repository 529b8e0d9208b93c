/*
 * Answer handler for a destination-search request that removes a favourite. Both outcomes call
 * onStarAnswered with up and add false, passing the presenter looked up at answer time. A host
 * that is no search fragment yields null, so a success then only clears the item's tick.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;

 final class FavoriteStarRemoveCallback implements BaseRequest.RequestListener {
    final FavoritesListAdapter.FavoriteClickListener clickListener;
    final FavoritesAddressItem item;
    final View view;

    static {
        ELibrary.getLibrary().i1("MTA3OQ==");
    }

     FavoriteStarRemoveCallback( FavoritesListAdapter.FavoriteClickListener clickListener,  View view,  FavoritesAddressItem item) {
      this.clickListener = clickListener;
      this.view = view;
      this.item = item;
    }

    @Override
    public final void failure()
    {
        clickListener.getAdapter().onStarAnswered(false, false, false, clickListener.getPresenter(), item);
    }

    /**
     * The place is forgotten: its star goes out.
     */
    @Override
    public final void success()
    {
        clickListener.getAdapter().onStarAnswered(false, false, true, clickListener.getPresenter(), item);
    }

      private void fade(){
      }
  }
