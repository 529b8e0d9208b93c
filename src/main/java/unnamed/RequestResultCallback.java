/*
 * Listener of the share-reward presenter's popup request: a success hands the parsed popup order
 * to the presenter, and a failure clears its opened flag.
 */
package unnamed;

import com.edog.ELibrary;

final class RequestResultCallback implements BaseRequest.RequestListener {
    final ShareRewardPresenter controller;

    RequestResultCallback(ShareRewardPresenter controller) {
        this.controller = controller;
    }

    /**
     * Nothing pops up; the next openShareReward may ask again.
     */
    @Override public final void failure() {
        controller.isOpened = false;
    }

    @Override public final void success() {
        // The popup order may be null when the reply carried none; onData receives it as it is.
        controller.onData(controller.locator.popupInfo);
    }

static { ELibrary.getLibrary().i1("MTA0Mw=="); }

    private void fade() {
    }
}
