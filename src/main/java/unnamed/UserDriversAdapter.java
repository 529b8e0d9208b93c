/*
 * List adapter for favourite drivers in which every row has a delete area selectMode pixels wide
 * past its right edge. In edit mode (selectable) each row also shows a check box, and
 * DriverCheckClickListener flips the driver's isSelected flag through it. setAllSelected and
 * removeAll act on these flags across the whole list, while allSelected records the select-all
 * state, which the check handler clears when any driver is unchecked. Changes to mode, selection
 * or removal call notifyDataSetChanged so visible rows bind again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.mode.Driver;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserDriversAdapter extends BaseAdapter {

    public String searchKeyword;
    public boolean selectable;
    public boolean allSelected;

    public ArrayList<Driver> drivers;
    public DriverSelectListener selectListener = null;

    /**
     * 选择确认
     */
    public interface DriverSelectListener {
        public void onDriverSelected(int position, String driverId);
    }

    Context mContext = null;
    /**
     * Used only as the width, in pixels, of each row's delete area.
     */
    private int selectMode = 0;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("Njk0");
    }

    public UserDriversAdapter(Context mContext,
                              ArrayList<Driver> drivers, int selectMode) {
        this.mContext = mContext;
        this.drivers = drivers;
        this.selectMode = selectMode;
    }

    public final void setSelectable(boolean selectable) {
        // Edit mode: the rows show their checks.
        this.selectable = selectable;
        // Binding again makes getView apply the new visibility to every visible check box.
        notifyDataSetChanged();
    }

    public final void setAllSelected(boolean allSelected) {
        // Checks or unchecks every driver.
        this.allSelected = allSelected;
        // The list must not be null here, unlike in getCount; e.g. setAllSelected(true) on three
        // drivers marks all three.
        for (Driver driver : drivers) {
            driver.isSelected = allSelected;
        }
        notifyDataSetChanged();
    }

    public final void setDrivers(ArrayList<Driver> drivers) {
        // Does not call notifyDataSetChanged, so the caller must refresh the list after replacing
        // it.
        this.drivers = drivers;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty.
        return drivers == null ? 0 : drivers.size();
    }

    @Override
    public final Object getItem(int position) {
        return getDriver(position);
    }

    private Driver getDriver(int position) {
        // Throws on a null list or on a position beyond the list's size.
        return drivers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids shift after removeAll.
        return position;
    }

    /**
     * A driver: name, plate, car, city and the day they were kept, with the check of edit mode and
     * the delete button that a swipe uncovers at the right.
     */
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        DriverViewHolder holder;
        // Only a new row is inflated and has its views looked up; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.myuser_driver_item, parent, false);
            holder = new DriverViewHolder();
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
            holder.swipeLayout = (RelativeLayout) convertView.findViewById(R.id.swipe_layout);
            holder.checkView = (ImageView) convertView.findViewById(R.id.driver_check);
            holder.nameView = (TextView) convertView.findViewById(R.id.driver_name);
            holder.plateView = (TextView) convertView.findViewById(R.id.driver_plate);
            holder.carView = (TextView) convertView.findViewById(R.id.driver_car);
            holder.cityView = (TextView) convertView.findViewById(R.id.driver_city);
            holder.dateView = (TextView) convertView.findViewById(R.id.driver_date);
            holder.deleteView = (TextView) convertView.findViewById(R.id.driver_delete);
            convertView.setTag(holder);
        } else {
            holder = (DriverViewHolder) convertView.getTag();
        }
        // The driver fills the row's width; the delete button, selectMode wide, starts beyond its edge.
        holder.itemLayout.getLayoutParams().width = parent.getWidth();
        holder.swipeLayout.getLayoutParams().width = selectMode;
        // A recycled row may still be scrolled to show its delete area, so each bind scrolls it
        // back.
        convertView.scrollTo(0, 0);
        Driver driver = getDriver(position);
        holder.nameView.setText(driver.driverName);
        holder.plateView.setText(driver.vehicleNo);
        // Shows the model name, falling back to the car group name when the model name is empty.
        holder.carView.setText(TextUtils.isEmpty(driver.vehicleModelName) ? driver.carGroupName : driver.vehicleModelName);
        holder.cityView.setText(driver.cityName);
        holder.dateView.setText(driver.createTime);
        // In edit mode each row has its check; otherwise a swipe uncovers its delete button.
        holder.checkView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // The drawable is set from the driver's flag on each bind, so a recycled row never keeps
        // another driver's check.
        holder.checkView.setBackgroundResource(driver.isSelected ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
        // New listeners on each bind capture this row's driver and position; the check listener is
        // attached even while the box is hidden.
        holder.checkView.setOnClickListener(new DriverCheckClickListener(this, driver));
        holder.deleteView.setOnClickListener(new DriverSelectClickListener(this, position));
        return convertView;
    }

    public final void removeAll() {
        // Takes the checked drivers out of the list.
        Iterator<Driver> iterator = drivers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isSelected) {
                iterator.remove();
            }
        }
        // No checked driver remains after the removal, so the select-all state is reset.
        allSelected = false;
        notifyDataSetChanged();
    }

    private void fade() {
    }

    static final class DriverViewHolder {
        RelativeLayout itemLayout;
        RelativeLayout swipeLayout;
        TextView nameView, licenseView, statusView, phoneView;
        TextView cityView, carView, dateView, plateView, deleteView;
        ImageView checkView;

        // native library binding for this class
        static {
            ELibrary.getLibrary().i1("Njkz");
        }

        private void fade() {
        }
    }
}
