/*
 * Request listener that records a SetupToggleListenerC and the switch state it was made for; both
 * success and failure return without acting.
 */
package unnamed;

import com.edog.ELibrary;

final class SetupToggleCallbackC implements BaseRequest.RequestListener {
    final SetupToggleListenerC toggleListener;
    /**
     * Switch state captured when the listener was made.
     */
    final boolean checked;

    static {
        ELibrary.getLibrary().i1("Njc1");
    }

    SetupToggleCallbackC(SetupToggleListenerC setupToggleListenerC, boolean flag) {
        toggleListener = setupToggleListenerC;
        checked = flag;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
