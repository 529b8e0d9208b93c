/*
 * Listener for PromotionLoader's single-position request. It hands the caller's PromotionCallback
 * the first parsed promotion on success. The callback gets null both on failure and on an empty
 * reply.
 */
package unnamed;

import com.edog.ELibrary;

final class PromotionResultCallback implements BaseRequest.RequestListener {

    final PromotionLoader owner;
    final PromotionLoader.PromotionCallback callback;
    final PromotionRequest request;

    static {
        ELibrary.getLibrary().i1("MTkw");
    }

    PromotionResultCallback(PromotionLoader owner, PromotionLoader.PromotionCallback callback, PromotionRequest request) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.request = request;
    }

    /**
     * The reply holds the promotion asked for, or nothing when there is none at that position.
     */
    @Override
    public final void success() {
        // Only the first entry is passed on; any others in the reply are dropped.
        callback.onPromotionLoaded(request.promotions.isEmpty() ? null : request.promotions.get(0));
    }

    @Override
    public final void failure() {
        callback.onPromotionLoaded(null);
    }

    private void fade() {
    }
}
