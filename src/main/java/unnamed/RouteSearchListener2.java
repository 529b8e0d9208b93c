/*
 * Draws a route on the route map screen once a drive search answers: the first path becomes an
 * overlay on the activity's map. Bus and walk answers are ignored, and so is any drive answer with
 * an error code or no paths, which leaves the map unchanged.
 */
package unnamed;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.pilot.RouteMapActivity;

public final class RouteSearchListener2
implements RouteSearch.OnRouteSearchListener
{
final RouteMapActivity activity;
static
{
ELibrary.getLibrary().i1("MzI1NQ==");
}
public RouteSearchListener2(RouteMapActivity activitya)
{
super();
activity = activitya;
}

@Override
public final void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode){}

@Override
public final void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode)
{
// The first route found is drawn and the camera takes it all in; 0 is the search's success code.
if (errorCode == 0 && driveRouteResult != null && driveRouteResult.getPaths() != null
&& !driveRouteResult.getPaths().isEmpty())
{
RouteOverlay overlay = new RouteOverlay(activity, RouteMapActivity.getAMap(activity),
driveRouteResult.getPaths().get(0), driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
overlay.removeFromMap();
overlay.addToMap();
// Fits the camera to the whole route after it has been added to the map.
overlay.zoomToSpan();
}
}

@Override
public final void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode){}

private void fade() {}
}
