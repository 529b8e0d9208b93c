/*
 * Request listener that records a SetupToggleListenerA and the switch state it was made for; both
 * success and failure return without acting.
 */
package unnamed;

import com.edog.ELibrary;

final class SetupToggleCallbackA implements BaseRequest.RequestListener {
    final SetupToggleListenerA toggleListener;
    /**
     * Switch state captured when the listener was made.
     */
    final boolean checked;

    static {
        ELibrary.getLibrary().i1("Njcx");
    }

    SetupToggleCallbackA(SetupToggleListenerA setupToggleListenerA, boolean flag) {
        toggleListener = setupToggleListenerA;
        checked = flag;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
