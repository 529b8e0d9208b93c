/*
 * View contract of the home page: refreshing and loading, empty and network-error states,
 * forwarded activity results, a city refresh, and whether login is needed.
 */
package unnamed;

import android.content.Intent;

public interface HomePageView<P> extends MvpView {
    void setRefreshing(boolean refreshing);
    void handleActivityResult(int requestCode, int resultCode, Intent data);
    void onResumeRefresh();
    void showNetworkError2();
    void hideLoading();
    void showEmpty();
    void hideEmpty();
    void refreshCity();
    boolean isLoginRequired();
}
