/*
 * Answer handler for a destination-search request that saves a place as a favourite. Both outcomes
 * call onStarAnswered with up false and add true, differing only in the success flag. The
 * presenter given at construction goes along.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;

 final class FavoriteStarAddCallback implements BaseRequest.RequestListener {
    final FavoritesListAdapter.FavoriteClickListener clickListener;
    final FavoritesAddressItem item;
    final FavoritesPresenter presenter;
    final View view;

    static {
        ELibrary.getLibrary().i1("MTA3OA==");
    }

     FavoriteStarAddCallback( FavoritesListAdapter.FavoriteClickListener clickListener,  FavoritesAddressItem item,  View view,  FavoritesPresenter presenter) {
      this.clickListener = clickListener;
      this.item = item;
      this.view = view;
      this.presenter = presenter;
    }

    @Override
    public final void failure() {
        // Failure only unlocks the destination tick and redraws; the place's state is unchanged.
        clickListener.getAdapter().onStarAnswered(false, true, false, presenter, item);
    }

    /**
     * The place is saved: its star lights.
     */
    @Override
    public final void success() {
        clickListener.getAdapter().onStarAnswered(false, true, true, presenter, item);
    }

      private void fade(){
      }
  }
