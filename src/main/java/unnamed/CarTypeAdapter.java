/*
 * Adapter for the car type grid: each row shows an entry's groupName beside a square icon, and the
 * row at the selected position is drawn in the highlight colour. updateData swaps the whole list
 * and drops the selection; setPosition moves the selection and redraws.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.CarTypeEntry;

import java.util.ArrayList;

/**
 * 时效车型
 */
public final class CarTypeAdapter extends ArrayAdapter<CarTypeEntry> {

    private Context context;
    /**
     * -1 means nothing is chosen, because no row position equals it.
     */
    private int selectedPosition = -1;
    private int viewType = 0;

    private int imageSize = 0;
    private int marginLeft = 0;

    static {
        ELibrary.getLibrary().i1("MTE5Ng==");
    }

    public CarTypeAdapter(Context context) {
        // Resource id 0 because getView inflates its own layout and never uses the default one.
        super(context, 0);
        this.context = context;
        final Resources res = context.getResources();
        // Side length in pixels applied to every icon when its row is first built.
        imageSize = res.getDimensionPixelSize(R.dimen.dd_dimen_90px);
        marginLeft = 0;
    }

    /**
     * The car type at position is the chosen one.
     */
    public void setPosition(int position) {
        // Not bounds-checked; a position past the end simply highlights no row.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void updateData(ArrayList<CarTypeEntry> list) {
        // A null list leaves the adapter empty.
        clear();
        if (list != null) {
            addAll(list);
        }
        // Reset so that an index chosen in the old list does not highlight an unrelated entry in
        // the new one.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_type_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.car_type_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.car_type_name);
            // Sized only when the row is first inflated; recycled rows keep these params.
            holder.icon.getLayoutParams().width = imageSize;
            holder.icon.getLayoutParams().height = imageSize;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(getItem(position).groupName);
        // The chosen car type shows in the highlight colour.
        holder.nameText.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.color_ffa200 : R.color.color_343434));
        return convertView;
    }

    private void fade() {}

    static final class ViewHolder {
        public ImageView icon;
        public TextView nameText;

        static {
            ELibrary.getLibrary().i1("MTE5NQ==");
        }

        private void fade() {}
    }
}
