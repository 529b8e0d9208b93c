package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.mode.Driver;

import java.util.ArrayList;

/**
 * Lists drivers, and allSelected drives the select-all image that DriverCheckClickListener clears.
 */
public final class UserDriversAdapter extends BaseAdapter {

    public String searchKeyword;
    public boolean selectable;
    /**
     * Cleared by DriverCheckClickListener whenever a single driver is unchecked. Nothing shown
     * sets it back on a check.
     */
    public boolean allSelected;

    public ArrayList<Driver> drivers;
    public DriverSelectListener selectListener = null;

    /**
     * 选择确认
     */
    public interface DriverSelectListener {
        /**
         * Receives the row position together with that driver's id.
         */
        public void onDriverSelected(int position, String driverId);
    }

    Context mContext = null;
    private int selectMode = 0;

    // native library binding for this class
    static {
        // Runs once on class load and registers this class with the native library.
        ELibrary.getLibrary().i1("Njk0");
    }

    public UserDriversAdapter(Context mContext,
                              ArrayList<Driver> drivers, int selectMode) {
        this.mContext = mContext;
        // Kept by reference, and DriverSelectClickListener reads this same list by position.
        this.drivers = drivers;
        this.selectMode = selectMode;
    }

    public final void setSelectable(boolean selectable) {
    }

    public final void setAllSelected(boolean allSelected) {
    }

    public final void setDrivers(ArrayList<Driver> drivers) {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return getDriver(position);
    }

    private Driver getDriver(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        return null;
    }

    public final void removeAll() {
    }

    private void fade() {
    }

    /**
     * Caches one row's views for reuse.
     */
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
