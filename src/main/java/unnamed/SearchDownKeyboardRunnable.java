/*
 * Runnable that, while the fragment's activity exists and is not finishing, toggles the soft
 * keyboard through the system input method service. It then sends the hide message to the
 * fragment's handler, whose handling calls hideKeyboard.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

public final class SearchDownKeyboardRunnable implements Runnable {
    final SearchDownAddressFragment searchDownFragment;

    static {
        ELibrary.getLibrary().i1("MTExNA==");
    }

    public SearchDownKeyboardRunnable(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {}

    @Override // java.lang.Runnable
    public final void run() {
        if (searchDownFragment.getActivity() != null && !searchDownFragment.getActivity().isFinishing()) {
            // "input_method" is the string value of Context.INPUT_METHOD_SERVICE.
            InputMethodManager inputMethodManager = (InputMethodManager) searchDownFragment.getActivity().getSystemService("input_method");
            if (inputMethodManager != null) {
                // the keyboard is only toggled while a focused view with a window exists
                if (searchDownFragment.getActivity() == null || searchDownFragment.getActivity().getBaseContext() == null
                        || searchDownFragment.getActivity().getCurrentFocus() == null
                        || searchDownFragment.getActivity().getCurrentFocus().getWindowToken() == null) {
                    // This return also skips the handler message below, so with no focused view
                    // that has a window, nothing at all happens.
                    return;
                }
                // The arguments are the SHOW_IMPLICIT (1) and HIDE_NOT_ALWAYS (2) flags of
                // InputMethodManager.
                inputMethodManager.toggleSoftInput(1, 2);
            }
            // When the input method manager is null the toggle is skipped but the message is still
            // sent.
            if (searchDownFragment.getActivity() != null && searchDownFragment.handler != null) {
                // 1001 equals SearchDownHandler.MSG_HIDE; the handler checks getActivity again
                // before calling hideKeyboard.
                searchDownFragment.handler.sendEmptyMessage(1001);
            }
        }
    }
}
