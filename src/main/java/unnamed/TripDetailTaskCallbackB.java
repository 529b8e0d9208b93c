package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener bound to one TripDetailActivity, fixed at construction.
 */
public final class TripDetailTaskCallbackB implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NzQ5");
    }

    public TripDetailTaskCallbackB(TripDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The member's name and phone are kept for a rebooking whose order names no passenger.
     */
    @Override
    public final void success() {
        TripDetailActivity.setMemberInfo(activity, TripDetailActivity.getOrderContentRequest(activity).memberInfo);
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
