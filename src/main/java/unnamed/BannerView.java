/*
 * View that can show or hide its banner and its login entry.
 */
package unnamed;

public interface BannerView<P> extends MvpView {
    void setBannerVisible(boolean visible);
    void setLoginVisible(boolean visible);
}
