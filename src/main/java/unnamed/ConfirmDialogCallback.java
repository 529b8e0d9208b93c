/*
 * Button listener of the share-reward dialog: either button closes the dialog, and confirm also
 * opens the trip detail screen for the rewarded order, with its activity id passed along.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;

final class ConfirmDialogCallback implements ShareRewardDialog.ShareRewardListener {
    final ShareRewardPresenter controller;
    final ShareRewardDialog dialog;

    ConfirmDialogCallback(ShareRewardPresenter controller, ShareRewardDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override public final void onCancel() {
        dialog.dismiss();
    }

    /**
     * Share: the trip the reward is for opens with its share panel.
     */
    @Override public final void onConfirm() {
        // The dialog closes first, whether or not a trip can be opened.
        dialog.dismiss();
        ShareRewardInfo info = controller.rewardInfo;
        // With no reward info or no order id, confirm only closes the dialog.
        if (info != null && !TextUtils.isEmpty(info.orderId)) {
            Intent intent = new Intent(controller.context, TripDetailActivity.class);
            intent.putExtra("orderId", info.orderId);
            intent.putExtra("activityId", info.activityId);
            intent.putExtra("openShareFragment", true);
            controller.context.startActivity(intent);
        }
    }

static { ELibrary.getLibrary().i1("MTA0OQ=="); }

    private void fade() {
    }
}
