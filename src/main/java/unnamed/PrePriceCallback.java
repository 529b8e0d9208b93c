/*
 * Carries one price request across the route search. When a route comes back, its distance and
 * duration are written into the request and into the draft. The estimate is then sent with a
 * PriceRequestCallback made on the same presenter. A null route, as in a charter, sends the
 * request without them.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.lorvalix.base.mode.RouteInfo;

import java.util.Map;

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

    /**
     * The route between the trip's ends is known: its length (km) and time (minutes) go with the
     * estimate request.
     */
    @Override
    public final void onRouteResult(RouteInfo route) {
        if (route != null) {
            // trace is divided by 1000 and kept to one decimal: 12345 gives 123.45, rounded to
            // 123, then 12.3, so "12.3". Duration is in minutes with a floor of 1: 25 gives "1",
            // 150 gives "3".
            request.estimateKilometer = String.valueOf(Math.round(route.trace / 100.0) / 10.0);
            request.estimateTime = String.valueOf(Math.max(1, Math.round(route.time / 60.0)));
            presenter.orderInfos.estimateKilometer = request.estimateKilometer;
            presenter.orderInfos.estimateTime = request.estimateTime;
        }
        policy.setParams(request);
        policy.sendRequest(presenter.new PriceRequestCallback(policy, false, listener, extras));
    }

    private void fade() {}
}
