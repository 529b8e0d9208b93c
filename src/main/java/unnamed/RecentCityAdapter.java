package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;

public final class RecentCityAdapter extends ArrayAdapter<CountryCodeEntry> {
    private Context mContext;

    public RecentCityAdapter(Context context) {
        // Resource id 0 and no initial items, so the adapter starts empty.
        super(context, 0);
        this.mContext = context;
    }

    @Override public final long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public final void update(ArrayList<CountryCodeEntry> items) {
    }

static { ELibrary.getLibrary().i1("MTA3Mg=="); }

    private void fade() {
    }

    /**
     * Holds the icon, name and subtitle views of one row so they can be reused with a recycled
     * convertView.
     */
    public static final class CityViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView subtitleView;

static { ELibrary.getLibrary().i1("MTA3MQ=="); }

        private void fade() {
        }
    }

}
