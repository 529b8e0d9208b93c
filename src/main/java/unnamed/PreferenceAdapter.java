/*
 * Shows the user's preferences as rows with a title, yes and no buttons and an info icon, and
 * marks the button that matches each item's option. setItems replaces all items with a single
 * redraw. getView binds a row and gives its buttons listeners that change the activity's hobbyList
 * and reload the items. The yes listener also gets this adapter, the position and the holder, so
 * it can mark yes at once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

public final class PreferenceAdapter extends ArrayAdapter<UserPreferenceInfo> {
    /**
     * Must be the preference activity whenever rows are clicked, since the yes listener casts it.
     */
    Context context;

    static {
        ELibrary.getLibrary().i1("Njkw");
    }

    public PreferenceAdapter(Context activity) {
        super(activity, 0);
        context = activity;
    }

    public final void setItems(ArrayList<UserPreferenceInfo> list) {
        // Auto-notify is turned off, so clear and addAll do not each redraw. The final
        // notifyDataSetChanged redraws once and turns auto-notify back on, as ArrayAdapter does.
        setNotifyOnChange(false);
        clear();
        // The list must not be null; addAll would throw after the clear has already emptied the
        // adapter.
        addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A preference: its title, the yes and no picks (the one chosen marked) and the icon that shows
     * its description.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PreferenceViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.user_preference_item, parent, false);
            holder = new PreferenceViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.preference_title);
            holder.firstButton = (Button) convertView.findViewById(R.id.preference_yes);
            holder.secondButton = (Button) convertView.findViewById(R.id.preference_no);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.preference_info);
            holder.lockIcon = (ImageView) convertView.findViewById(R.id.preference_lock);
            convertView.setTag(holder);
        } else {
            holder = (PreferenceViewHolder) convertView.getTag();
        }
        UserPreferenceInfo info = getItem(position);
        holder.titleView.setText(info.title);
        // Any option other than SELECT, an unset one included, shows as no.
        if (info.option == UserPreferenceInfo.SELECT) {
            bindHolder(holder);
        } else {
            recycleHolder(holder);
        }
        // Gets the holder so a tap can mark yes on this row without waiting for the redraw.
        holder.firstButton.setOnClickListener(new PreferenceClickListener(this, position, holder));
        holder.secondButton.setOnClickListener(new PreferenceClearListener(this, position, holder));
        // Built with the item itself rather than its position, so the description shown belongs to
        // this row.
        holder.checkIcon.setOnClickListener(new PreferenceRemarkListener(this, info));
        return convertView;
    }

    final void bindHolder(PreferenceViewHolder holder) {
        // "Yes" is the pick.
        holder.firstButton.setSelected(true);
        holder.secondButton.setSelected(false);
    }

    final void recycleHolder(PreferenceViewHolder holder) {
        // "No" is the pick.
        holder.firstButton.setSelected(false);
        holder.secondButton.setSelected(true);
    }

    private void fade() {}

    public static final class PreferenceViewHolder {
        Button firstButton;
        Button secondButton;
        ImageView checkIcon;
        ImageView lockIcon;
        TextView titleView;

        static {
            ELibrary.getLibrary().i1("Njg5");
        }

        private void fade() {}
    }
}
