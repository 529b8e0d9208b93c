package unnamed;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;

/**
 * Receives AMap bus, drive and walk route callbacks. It holds the RouteSearcher that registered
 * it, which also owns the RouteCallback field.
 */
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

   @Override
   public final void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

   }

   @Override
   public final void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

   }

   private void fade() {
   }
}
