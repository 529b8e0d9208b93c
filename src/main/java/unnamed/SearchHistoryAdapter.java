/*
 * Shows flight search history strings, one row per string with a delete button. setHistory appends
 * a stored list. Each bind gives the delete button a HistoryItemClickListener holding this adapter
 * and the row's string, which removes that string from storage and from this adapter when the
 * context is the flight search screen.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.util.List;

public final class SearchHistoryAdapter extends ArrayAdapter<String> {
    static {
        ELibrary.getLibrary().i1("MzIxNg==");
    }

    /**
     * Read by HistoryItemClickListener to reach the flight search screen and its history views.
     */
    Context context;

    public SearchHistoryAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    public final void setHistory(List<String> value) {
        if (value != null) {
            // Null is ignored. Entries are appended, so a second call without clearing shows
            // duplicates.
            addAll(value);
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.flight_history_item, parent, false);
            holder = new HistoryViewHolder((byte) 0);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.history_item_layout);
            holder.nameView = (TextView) convertView.findViewById(R.id.history_name);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }
        String item = getItem(position);
        holder.nameView.setText(item);
        // The button is looked up on every bind rather than kept in the holder. A new listener
        // each time ties it to the current string of a recycled row.
        convertView.findViewById(R.id.history_delete).setOnClickListener(new HistoryItemClickListener(this, item));
        return convertView;
    }

    private void fade() {
    }

    static final class HistoryViewHolder {
        static {
            ELibrary.getLibrary().i1("MzIxNQ==");
        }

        public RelativeLayout container;
        public TextView nameView;

        private HistoryViewHolder() {
        }

        HistoryViewHolder(byte b) {
            this();
        }

        private void fade() {
        }
    }
}
