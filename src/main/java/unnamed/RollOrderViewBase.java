package unnamed;

/**
 * Adds no methods; it only ties the trip view to MvpView.
 */
public interface RollOrderViewBase extends MvpView {
}
