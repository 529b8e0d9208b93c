package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.lorvalix.base.mode.RouteInfo;

import java.util.Map;

/**
 * Route search handler that carries the price request, params, policy, toggle listener and extras
 * together with the presenter. extras is a raw Map.
 */
final class PrePriceCallback implements RouteSearcher.RouteCallback {
    static {
        ELibrary.getLibrary().i1("MTE3OQ==");
    }

    final PriceEstimateRequest policy;
    final OrderBasePresenter.PrePriceParams params;
    final PrePriceRequest request;
    final OrderBasePresenter presenter;
    final OrderBasePresenter.ToggleListener listener;
    final Map extras;

    PrePriceCallback(OrderBasePresenter presenter, PrePriceRequest request, OrderBasePresenter.PrePriceParams params, PriceEstimateRequest policy, OrderBasePresenter.ToggleListener listener, Map extras) {
        this.presenter = presenter;
        this.request = request;
        this.params = params;
        this.policy = policy;
        this.listener = listener;
        this.extras = extras;
    }

    @Override
    public final void onRouteResult(RouteInfo route) {}

    private void fade() {}
}
