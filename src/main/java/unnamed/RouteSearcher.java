package unnamed;

import android.content.Context;

import com.amap.api.services.route.RouteSearch;
import com.edog.ELibrary;
import com.lorvalix.base.mode.RouteInfo;

/**
 * Wraps an AMap RouteSearch. Results come back through a RouteSearchListener that keeps a
 * reference to this searcher.
 */
public final class RouteSearcher {
   static {
      ELibrary.getLibrary().i1("NzM=");
   }
   
   private RouteSearch routeSearch;
   RouteCallback callback;

   public RouteSearcher(Context context) {
    this.routeSearch = new RouteSearch(context);
    this.routeSearch.setRouteSearchListener(new RouteSearchListener(this));
   }

   public final void searchRoute(double startLat, double startLon, double endLat, double endLon, RouteCallback routeCallback) {

   }

   public interface RouteCallback {
      void onRouteResult(RouteInfo routeInfo);
   }

   private void fade() {
   }
}
