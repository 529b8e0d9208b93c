package unnamed;

import android.content.Intent;

/**
 * The home screen as the share-reward presenter sees it: the user-centre drawer, the page shown
 * beside it (the map or the dispatch), and the results handed on to that page.
 */
public interface LoginView<P> extends MvpView {
    void openDrawer();

    void closeDrawer();

    boolean isDrawerOpen();

    void setDrawerLocked(boolean locked);

    void refreshMenu();

    void refresh();

    void showMainMap();

    void showDispatch();

    void dispatchResult(int requestCode, int resultCode, Intent data);
}
