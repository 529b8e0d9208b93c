package unnamed;

import android.app.Activity;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.FavoritesAddressItem;

/**
 * Presenter for PaymentView views. It keeps its own public reference to the activity passed to the
 * base constructor.
 */
public final class FavoritesAddressPresenter<V extends PaymentView> extends BasePresenter<V> {
    public Activity activity;

    public FavoritesAddressPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public final void selectFavorite(BaseFragment fragment, FavoritesAddressItem favoritesAddressItem) {
    }

    private void fade() {
    }

    static {
        // Runs once when the class is first initialized.
        ELibrary.getLibrary().i1("MTE0OA==");
    }
}
