/*
 * AMap route-search listener for a RouteSearcher: only driving results are handled, bus and walk
 * results are ignored. It reads the searcher's callback field when the result arrives, so the
 * callback set by the latest searchRoute receives it, and a null callback means the result is
 * dropped.
 */
package unnamed;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.lorvalix.base.mode.RouteInfo;

final class RouteSearchListener implements RouteSearch.OnRouteSearchListener {
   static {
      ELibrary.getLibrary().i1("NzQ=");
   }
   
   final RouteSearcher searcher;

   RouteSearchListener(RouteSearcher searcher) {
      this.searcher = searcher;
   }

   @Override
   public final void onBusRouteSearched(BusRouteResult result, int errorCode) {

   }

   /**
    * The first route found goes to the searcher's callback (0 is the search's success code).
    */
   @Override
   public final void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
      if (searcher.callback == null) {
         return;
      }
      // Any error code, a null result or an empty path list reports null instead of a route.
      if (errorCode != 0 || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
         searcher.callback.onRouteResult(null);
         return;
      }
      DrivePath path = result.getPaths().get(0);
      RouteInfo info = new RouteInfo();
      // Distance and duration are truncated to ints, e.g. 1234.7 m gives trace 1234.
      info.trace = (int) path.getDistance();
      info.time = (int) path.getDuration();
      searcher.callback.onRouteResult(info);
   }

   @Override
   public final void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

   }

   private void fade() {
   }
}
