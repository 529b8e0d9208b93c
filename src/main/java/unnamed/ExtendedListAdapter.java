/*
 * Extends ListAdapter with an item view call per position that takes a reusable cached view, and
 * an item id lookup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Extension of ListAdapter interface.
 */
public interface ExtendedListAdapter extends ListAdapter {
    View getItemView(int position, View cachedView, ViewGroup parent);

    long getItemIdAt(int position);
}
