package unnamed;

/**
 * Marker view contract that adds nothing to MvpView.
 */
public interface LoginView extends MvpView {
}
