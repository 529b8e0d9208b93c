package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

/**
 * Text watcher for the search input. Android calls beforeTextChanged, onTextChanged and
 * afterTextChanged in that order for each edit.
 */
public final class SearchUpTextWatcher implements TextWatcher {
    final SearchUpAddressFragment searchUpFragment;

    static {
        ELibrary.getLibrary().i1("MTEyMA==");
    }

    public SearchUpTextWatcher(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {}

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
