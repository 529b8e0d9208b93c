/*
 * Editor action listener for the pick-up search input. On the search or done action it drops any
 * pending delayed search, runs the search immediately on the current text, and hides the keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

public final class SearchUpEditorActionListener implements TextView.OnEditorActionListener {
    final SearchUpAddressFragment searchUpFragment;

    static {
        ELibrary.getLibrary().i1("MTExOQ==");
    }

    public SearchUpEditorActionListener(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {}

    /**
     * The keyboard's search key: the search runs now and the keyboard goes away; other actions
     * keep the view's own behaviour.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // For example, IME_ACTION_NEXT or an Enter key reported as IME_NULL falls through here
        // untouched.
        if (i != EditorInfo.IME_ACTION_SEARCH && i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The code comes from SearchDownHandler and matches the one SearchUpTextWatcher queues; if
        // the two differed, the delayed search would run a second time after this one.
        searchUpFragment.handler.removeMessages(SearchDownHandler.MSG_SEARCH);
        searchUpFragment.getPresenter().setSearchKeyword(textView.getText().toString());
        searchUpFragment.hideKeyboard();
        return true;
    }
}
