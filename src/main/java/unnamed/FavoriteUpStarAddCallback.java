/*
 * Answer handler for a pick-up-search request that saves a place as a favourite. Both outcomes
 * call onStarAnswered with up and add true and the presenter given at construction.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;

 final class FavoriteUpStarAddCallback implements BaseRequest.RequestListener {
    final FavoritesListAdapter.FavoriteClickListener clickListener;
    final FavoritesAddressItem item;
    final PoiSearchPresenter2 upPresenter;
    final View view;

    static {
        ELibrary.getLibrary().i1("MTA4MA==");
    }

     FavoriteUpStarAddCallback( FavoritesListAdapter.FavoriteClickListener clickListener,  FavoritesAddressItem item,  View view,  PoiSearchPresenter2 upPresenter) {
      this.clickListener = clickListener;
      this.item = item;
      this.view = view;
      this.upPresenter = upPresenter;
    }

    @Override
    public final void failure() {
        // Failure only unlocks the pick-up tick and redraws; the place is not added.
        clickListener.getAdapter().onStarAnswered(true, true, false, upPresenter, item);
    }

    /**
     * The place is saved: its star lights.
     */
    @Override
    public final void success() {
        clickListener.getAdapter().onStarAnswered(true, true, true, upPresenter, item);
    }

      private void fade(){
      }
  }
