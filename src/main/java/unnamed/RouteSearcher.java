package unnamed;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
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

   /**
    * Asks for the driving route between the two points; routeCallback hears its length and time,
    * or null when there is none.
    */
   public final void searchRoute(double startLat, double startLon, double endLat, double endLon, RouteCallback routeCallback) {
      this.callback = routeCallback;
      RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(startLat, startLon),
            new LatLonPoint(endLat, endLon));
      routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
   }

   /**
    * routeInfo gives the route's length (trace, metres) and time (seconds).
    */
   public interface RouteCallback {
      void onRouteResult(RouteInfo routeInfo);
   }

   private void fade() {
   }
}
