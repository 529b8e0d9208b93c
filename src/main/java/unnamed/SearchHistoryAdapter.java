package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.List;

/**
 * Adapter over search history strings; every row view comes from getView.
 */
public final class SearchHistoryAdapter extends ArrayAdapter<String> {
    static {
        ELibrary.getLibrary().i1("MzIxNg==");
    }

    /**
     * Package-visible so row click listeners can check whether this is the flight search screen.
     */
    Context context;

    public SearchHistoryAdapter(Context context) {
        // Resource 0 means ArrayAdapter's own inflation must never run; getView supplies every
        // row.
        super(context, 0);
        this.context = context;
    }

    public final void setHistory(List<String> value) {
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private void fade() {
    }

    /**
     * Holds one history row's views for reuse.
     */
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
