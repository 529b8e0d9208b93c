/*
 * Confirm dialog for moving the trip's destination to the selected airport.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectAirportActivity;
import com.ixratia.ucar.pilot.mode.AirportInfo;

public final class SelectAirportDialogListener2 extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MzIyNQ==");
    }

    final SelectAirportActivity activity;

    public SelectAirportDialogListener2(SelectAirportActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 取消: the airport list stays, nothing is sent.
     */
    @Override
    public final void onLeftButtonClick(int which) {
    }

    /**
     * 确定修改: the trip's destination becomes the chosen airport.
     */
    @Override
    public final void onRightButtonClick(int which) {
        AirportInfo airport = SelectAirportActivity.getSelectedAirport(activity);
        // The selected airport is read once, so the distance and the change use the same airport.
        // The distance from the trip's start point (begin latitude and longitude) to that airport
        // comes from SelectAirportDialogListener.distanceTo and is passed with the airport to
        // modifyDestination.
        SelectAirportActivity.modifyDestination(activity, SelectAirportDialogListener.distanceTo(
                SelectAirportActivity.getBeginLat(activity), SelectAirportActivity.getBeginLon(activity), airport), airport);
    }

    private void fade() {
    }
}
