/*
 * View that sets whether it is busy and whether it is visible.
 */
package unnamed;

public interface VisibilityView<P> extends MvpView {
    void setBusy(boolean busy);
    void setVisible(boolean visible);
}
