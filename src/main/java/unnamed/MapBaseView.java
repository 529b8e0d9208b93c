package unnamed;

/**
 * Marker view type; MarkerPresenter accepts only views bounded by it.
 */
public interface MapBaseView extends MvpView {
}
