package unnamed;

import com.edog.ELibrary;

/**
 * Listener for the request sent by PromotionManager.access$3000. owner is the manager that sent
 * it.
 */
final class PromotionRequestCallback implements BaseRequest.RequestListener {

    final PromotionManager owner;

    static {
        ELibrary.getLibrary().i1("MTg3");
    }

    PromotionRequestCallback(PromotionManager owner) {
        super();
        this.owner = owner;
    }

    //======================================================
    //  请求回调
    //======================================================

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
