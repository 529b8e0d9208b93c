/*
 * Text watcher that debounces the drop-off search. Each edit replaces any queued search message on
 * the fragment's handler with a new one carrying the full text, delayed by SEARCH_DELAY, so only
 * the text standing after a pause reaches the presenter.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

public final class SearchDownTextWatcher implements TextWatcher {
    final SearchDownAddressFragment searchDownFragment;

    static {
        ELibrary.getLibrary().i1("MTExMw==");
    }

    public SearchDownTextWatcher(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {}

    /**
     * The search runs once the typing pauses (message 1000 to the fragment's handler).
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Handler handler = searchDownFragment.handler;
        // For example, typing a, b and c 100 ms apart cancels the first two messages; only "abc"
        // is searched, 300 ms after the last key.
        handler.removeMessages(SearchDownHandler.MSG_SEARCH);
        handler.sendMessageDelayed(handler.obtainMessage(SearchDownHandler.MSG_SEARCH, editable.toString()), SearchDownHandler.SEARCH_DELAY);
    }

    /**
     * Only the finished text matters, so this callback and onTextChanged are left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
