package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;

/**
 * Adapter over passenger entries, optionally selectable, tied to the fragment that owns it.
 */
public final class HistoryPassengerAdapter extends ArrayAdapter<PassengerEntry> {
    static {
        ELibrary.getLibrary().i1("MzIxOA==");
    }

    /**
     * Package-visible so the row click listener can reach the owning fragment.
     */
    BaseFragment fragment;
    private Context context;
    /**
     * Starts at -1, before any position has been set.
     */
    private int selectedPosition = -1;
    /**
     * Filled from a primitive in the constructor, so it is never null after construction.
     */
    private Boolean selectable;

    public HistoryPassengerAdapter(Context context, boolean selectable, BaseFragment fragment) {
        // Resource 0 means ArrayAdapter's own inflation must never run; getView supplies every
        // row.
        super(context, 0);
        this.context = context;
        this.selectable = selectable;
        this.fragment = fragment;
    }

    public final void setPassengers(ArrayList<PassengerEntry> passengers) {
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public final void setSelectedPosition(int position) {
    }

    private void fade() {
    }

    /**
     * Holds one passenger row's views for reuse.
     */
    static final class PassengerViewHolder {
        static {
            ELibrary.getLibrary().i1("MzIxNw==");
        }

        ImageView icon;
        RelativeLayout container;
        TextView nameView;
        TextView phoneView;

        private void fade() {
        }
    }
}
