/*
 * List adapter of settlement centres: update replaces the whole content, and getView binds each
 * entry into a recycled row whose views are cached in a holder kept in the row's tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.util.ArrayList;

public final class RecentCityAdapter extends ArrayAdapter<CountryCodeEntry> {
    private Context mContext;

    public RecentCityAdapter(Context context) {
        // Resource 0 is passed because getView inflates its own layout and never uses the base
        // adapter's.
        super(context, 0);
        this.mContext = context;
    }

    @Override public final long getItemId(int position) {
        // Ids are positions, so an entry's id changes when the list is replaced.
        return position;
    }

    @Override public final View getView(int position, View convertView, ViewGroup parent){
        // A settlement centre's name over its code, ticked when it is the one chosen.
        CityViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_option, parent, false);
            holder = new CityViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.option_name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.option_subtitle);
            holder.iconView = (ImageView) convertView.findViewById(R.id.option_check);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        CountryCodeEntry entry = getItem(position);
        holder.nameView.setText(entry.name);
        holder.subtitleView.setText(entry.code);
        // A centre without a code hides its subtitle entirely (GONE), so the name stands alone.
        holder.subtitleView.setVisibility(TextUtils.isEmpty(entry.code) ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the tick's space, so names line up whether or not they
        // are ticked.
        holder.iconView.setVisibility(entry.enabled ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public final void update(ArrayList<CountryCodeEntry> items) {
        // Clearing first means the new list replaces the old one rather than extending it; a null
        // list leaves the adapter empty.
        clear();
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }

static { ELibrary.getLibrary().i1("MTA3Mg=="); }

    private void fade() {
    }

    public static final class CityViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView subtitleView;

static { ELibrary.getLibrary().i1("MTA3MQ=="); }

        private void fade() {
        }
    }

}
