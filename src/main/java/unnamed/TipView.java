/*
 * View that shows or hides its tip.
 */
package unnamed;

public interface TipView<P> extends MvpView {
    void setTipVisible(boolean visible);
}
