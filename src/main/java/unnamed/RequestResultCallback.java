package unnamed;

import com.edog.ELibrary;

/**
 * Request listener that holds the ShareRewardPresenter it reports back to.
 */
final class RequestResultCallback implements BaseRequest.RequestListener {
    final ShareRewardPresenter controller;

    RequestResultCallback(ShareRewardPresenter controller) {
        this.controller = controller;
    }

    @Override public final void failure() {
    }

    @Override public final void success() {
    }

static { ELibrary.getLibrary().i1("MTA0Mw=="); }

    private void fade() {
    }
}
