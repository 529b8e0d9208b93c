/*
 * Request listener that records a SetupToggleListenerB and the switch state it was made for; both
 * success and failure return without acting.
 */
package unnamed;

import com.edog.ELibrary;

final class SetupToggleCallbackB implements BaseRequest.RequestListener {
    final SetupToggleListenerB toggleListener;
    /**
     * Switch state captured when the listener was made.
     */
    final boolean checked;

    static {
        ELibrary.getLibrary().i1("Njcz");
    }

    SetupToggleCallbackB(SetupToggleListenerB setupToggleListenerB, boolean flag) {
        toggleListener = setupToggleListenerB;
        checked = flag;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
