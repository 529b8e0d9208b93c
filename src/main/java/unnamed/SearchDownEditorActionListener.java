package unnamed;

import android.view.KeyEvent;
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

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
