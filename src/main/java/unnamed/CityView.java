package unnamed;

/**
 * Marker view contract that adds no methods to those of MvpView.
 */
public interface CityView extends MvpView {
}
