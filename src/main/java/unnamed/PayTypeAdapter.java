package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;

import java.util.ArrayList;

/**
 * Adapter for the list of pay types.
 */
public final class PayTypeAdapter extends ArrayAdapter<UCarPayType> {

    static {
        ELibrary.getLibrary().i1("MTIy");
    }

    private Context context;
    /**
     * Starts true; callers may switch it off.
     */
    public boolean selectable = true;

    public PayTypeAdapter(Context context) {
        // Resource id 0 means the adapter has no default row layout; rows come from getView.
        super(context, 0);
        this.context = context;
    }

    public final void setPayTypes(ArrayList<UCarPayType> beans) {

    }

    public final void refresh() {

    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the row index, so ids are not stable when items are added, removed or
        // reordered.
        return (long) position;
    }

    private void fade() {
    }

    /**
     * Caches the title, subtitle and icon views of one row.
     */
    static final class ViewHolder {
        static {
            ELibrary.getLibrary().i1("MTIx");
        }

        TextView titleView;
        TextView subtitleView;
        ImageView iconView;

        /**
         * Private, so only PayTypeAdapter creates holders.
         */
        private ViewHolder() {
        }

        private void fade() {
        }
    }
}
