/*
 * Passes count, items, ids and row views straight through to the ExtendedListAdapter given at
 * construction, so the list shows exactly what that adapter holds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter that hands every row to the ExtendedListAdapter it wraps.
 */
public class WrappedAdapter extends BaseAdapter {
    final Context context;
    final ExtendedListAdapter delegate;

    public WrappedAdapter(Context context, ExtendedListAdapter delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public Object getItem(int position) {
        return delegate.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView goes to the delegate unchanged, so recycling of rows is left to the
        // delegate.
        return delegate.getView(position, convertView, parent);
    }
}
