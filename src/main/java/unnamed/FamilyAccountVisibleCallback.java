package unnamed;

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

    @Override
    public final void success() {

    }

    @Override
    public final void failure() {

    }

    private void fade() {
    }
}
