package unnamed;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.edog.ELibrary;

/**
 * Callback for the hide address request; keeps the click listener and the request it answers.
 */
final class FamilyAccountVisibleCallback implements BaseRequest.RequestListener {
    final FamilyAccountDetailVisibilityClickListener listener;
    final FamilyAccountHideAddressRequest request;

    static {
        ELibrary.getLibrary().i1("NTQx");
    }

    FamilyAccountVisibleCallback(FamilyAccountDetailVisibilityClickListener listener, FamilyAccountHideAddressRequest request) {
        this.listener = listener;
        this.request = request;
    }

    /**
     * The addresses are shown to the relative or hidden from them as asked: the switch turns.
     */
    @Override
    public final void success() {
        FamilyAccountDetailActivity activity = listener.activity;
        if (request.status.status) {
            FamilyAccountDetailActivity.showAddressState(activity, FamilyAccountDetailActivity.isAddressExpanded(activity) ? 2 : 1);
            FamilyAccountDetailActivity.getDetail(activity).visAddr = FamilyAccountDetailActivity.isAddressExpanded(activity) ? 1 : 0;
        }
        activity.showToast(request.status.message);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the switch stays.
    }

    private void fade() {
    }
}
