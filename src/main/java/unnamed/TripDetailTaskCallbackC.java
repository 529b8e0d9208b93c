/*
 * Handles the share-reward query for the trip detail screen. The reward info is stored on the
 * activity in every case, even when it is null. The activity id is kept and the dialog shown only
 * when a popup is requested and the screen is not finishing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;

public final class TripDetailTaskCallbackC implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzUw");
    }

    public TripDetailTaskCallbackC(TripDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The share reward is offered: it is kept with its activity and its dialog opens.
     */
    @Override
    public final void success() {
        ShareRewardInfo info = TripDetailActivity.getOrderStatusRequest(activity).shareReward;
        TripDetailActivity.setShareReward(activity, info);
        // The null check comes first so the field reads cannot throw, and isFinishing keeps a
        // dialog from opening over a screen that is closing.
        if (info != null && info.isShowPopup && !activity.isFinishing()) {
            TripDetailActivity.setActivityId(activity, info.activityId);
            TripDetailActivity.showShareRewardDialog(activity, info);
        }
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
