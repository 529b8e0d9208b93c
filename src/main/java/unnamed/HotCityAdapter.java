/*
 * Backs the hot-city grid with one button per City. Each button is labelled with showCityName or,
 * when that is empty, cityName. A button click goes through HotCityClickListener to the public
 * listener field with the City at that position, so listener must be set before any button is
 * tapped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.util.List;

public final class HotCityAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("MzIyNA==");
    }

    /**
     * Read on every click, not when rows are bound, so it can be set or replaced after the grid is
     * shown.
     */
    public OnCitySelectedListener listener;
    List<City> list;
    private Context context;

    public HotCityAdapter(Context context, List<City> list) {
        this.context = context;
        // The list is held as given. getCount and getView read it on each call, so changes to it
        // show after notifyDataSetChanged.
        this.list = list;
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, parent, false);
            holder = new HotCityViewHolder();
            holder.button = (Button) convertView.findViewById(R.id.hot_city_button);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }
        City city = list.get(position);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to cityName.
        holder.button.setText(TextUtils.isEmpty(city.showCityName) ? city.cityName : city.showCityName);
        // A new listener on every bind pins the click to this position. Otherwise a recycled
        // button would keep its earlier listener.
        holder.button.setOnClickListener(new HotCityClickListener(this, position));
        return convertView;
    }

    private void fade() {
    }

    public interface OnCitySelectedListener {
        void onCitySelected(City city);
    }

    static final class HotCityViewHolder {
        static {
            ELibrary.getLibrary().i1("MzIyMw==");
        }

        Button button;

        private void fade() {
        }
    }
}
