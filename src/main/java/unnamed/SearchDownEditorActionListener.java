/*
 * Editor action listener for the drop-off search input. On the search or done action it cancels
 * any pending delayed search, runs the search at once with the current text, and hides the
 * keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

public final class SearchDownEditorActionListener implements TextView.OnEditorActionListener {
    final SearchDownAddressFragment searchDownFragment;

    static {
        ELibrary.getLibrary().i1("MTExMg==");
    }

    public SearchDownEditorActionListener(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {}

    /**
     * The keyboard's search key: the search runs now and the keyboard goes away.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false lets the text view apply its default handling for other actions; the
        // true returned below marks the action consumed.
        if (i != EditorInfo.IME_ACTION_SEARCH && i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // Removing the queued MSG_SEARCH first stops the text watcher's delayed search from firing
        // about 300 ms later with the same text.
        searchDownFragment.handler.removeMessages(SearchDownHandler.MSG_SEARCH);
        searchDownFragment.getPresenter().setSearchKeyword(textView.getText().toString());
        searchDownFragment.hideKeyboard();
        return true;
    }
}
