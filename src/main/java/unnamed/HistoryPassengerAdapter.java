/*
 * Lists saved passengers, with one row per PassengerEntry showing name and phone. setPassengers
 * appends pages, and setSelectedPosition marks one row and redraws. A row's icon is either the
 * selected mark or a delete cross. The cross's HistoryPassengerClickListener uses the fragment
 * kept here to send the delete request.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;

public final class HistoryPassengerAdapter extends ArrayAdapter<PassengerEntry> {
    static {
        ELibrary.getLibrary().i1("MzIxOA==");
    }

    BaseFragment fragment;
    private Context context;
    /**
     * Position of the chosen row. The starting value -1 matches no position, so no row shows the
     * selected mark.
     */
    private int selectedPosition = -1;
    /**
     * When false, every row gets the delete cross, whatever selectedPosition holds.
     */
    private Boolean selectable;

    public HistoryPassengerAdapter(Context context, boolean selectable, BaseFragment fragment) {
        // Resource 0 is passed because getView inflates its own layout and never uses the
        // ArrayAdapter default view.
        super(context, 0);
        this.context = context;
        this.selectable = selectable;
        this.fragment = fragment;
    }

    /**
     * Adds a page of passengers after the ones shown.
     */
    public final void setPassengers(ArrayList<PassengerEntry> passengers) {
        // A null page is ignored. addAll appends, so passing the same page twice shows those
        // passengers twice.
        if (passengers != null) {
            addAll(passengers);
        }
    }

    /**
     * A row: name and phone; where rows are selectable the chosen one is marked, otherwise the
     * icon is the cross that forgets the passenger.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PassengerViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.history_passenger_item, parent, false);
            holder = new PassengerViewHolder();
            holder.container = (RelativeLayout) convertView.findViewById(R.id.history_passenger_layout);
            holder.nameView = (TextView) convertView.findViewById(R.id.history_passenger_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.history_passenger_phone);
            holder.icon = (ImageView) convertView.findViewById(R.id.history_passenger_icon);
            convertView.setTag(holder);
        } else {
            holder = (PassengerViewHolder) convertView.getTag();
        }
        PassengerEntry entry = getItem(position);
        // The name goes through HtmlTextUtil.toDisplayText, while the phone is shown exactly as
        // stored.
        holder.nameView.setText(HtmlTextUtil.toDisplayText(entry.name));
        holder.phoneView.setText(entry.phone);
        if (selectable && position == selectedPosition) {
            holder.icon.setImageResource(R.drawable.passenger_selected);
            // The listener is cleared because views are reused. Otherwise a recycled row that once
            // had a cross would still send a delete when its selected mark is tapped.
            holder.icon.setOnClickListener(null);
        } else {
            holder.icon.setImageResource(R.drawable.delete_btn);
            // A new listener on every bind ties the cross to this row's entry, not to the entry
            // the recycled view showed before.
            holder.icon.setOnClickListener(new HistoryPassengerClickListener(this, entry));
        }
        return convertView;
    }

    /**
     * Marks the passenger at position as the one chosen; -1 marks none.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every visible row, so the old selection loses its mark and the new one gains it.
        notifyDataSetChanged();
    }

    private void fade() {
    }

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
