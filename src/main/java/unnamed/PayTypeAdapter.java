/*
 * List adapter for the checkout's pay types. setPayTypes swaps in a new list with a single redraw,
 * and getView binds each UCarPayType to a recycled row. The public selectable flag turns every row
 * on or off at once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;

import java.util.ArrayList;

public final class PayTypeAdapter extends ArrayAdapter<UCarPayType> {

    static {
        ELibrary.getLibrary().i1("MTIy");
    }

    private Context context;
    /**
     * Read by every getView and isEnabled call; after changing it, call refresh so the rows show
     * the new state.
     */
    public boolean selectable = true;

    public PayTypeAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    /** Shows the pay types in place of those shown before. */
    public final void setPayTypes(ArrayList<UCarPayType> beans) {
        // Auto-notify is switched off so that clear and addAll do not each redraw the list.
        // ArrayAdapter's notifyDataSetChanged at the end redraws once and turns auto-notify back
        // on.
        setNotifyOnChange(false);
        clear();
        // A null list leaves the adapter empty.
        if (beans != null) {
            addAll(beans);
        }
        notifyDataSetChanged();
    }

    /** Shows the rows again (the amount or the choice may have changed). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** A pay type: its logo, name and promotion. */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated once and their views are cached in a ViewHolder tag, so a recycled row
        // skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_type_item, parent, false);
            holder = new ViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.pay_type_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.pay_type_title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.pay_type_subtitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UCarPayType type = getItem(position);
        // A logo id of 0 clears the icon, so a recycled row does not keep the previous type's
        // logo.
        if (type.getLogoId() != 0) {
            holder.iconView.setImageResource(type.getLogoId());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        holder.titleView.setText(type.name);
        holder.subtitleView.setText(type.desc);
        // Greys the row when the list is not selectable; isEnabled blocks clicks in the same case.
        convertView.setEnabled(selectable);
        return convertView;
    }

    /** A row is chosen only while the list is selectable. */
    @Override
    public final boolean isEnabled(int position) {
        return selectable;
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes.
        return (long) position;
    }

    private void fade() {
    }

    /**
     * Holds one row's three views; it is created only in getView.
     */
    static final class ViewHolder {
        static {
            ELibrary.getLibrary().i1("MTIx");
        }

        TextView titleView;
        TextView subtitleView;
        ImageView iconView;

        private ViewHolder() {
        }

        private void fade() {
        }
    }
}
