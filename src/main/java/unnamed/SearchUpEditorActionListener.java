package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

/**
 * Editor action listener for the search input.
 */
public final class SearchUpEditorActionListener implements TextView.OnEditorActionListener {
    final SearchUpAddressFragment searchUpFragment;

    static {
        ELibrary.getLibrary().i1("MTExOQ==");
    }

    public SearchUpEditorActionListener(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {}

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false leaves the editor action unhandled, so the view's default behavior for
        // that action still applies.
        return false;
    }
}
