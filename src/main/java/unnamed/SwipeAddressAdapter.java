/*
 * List adapter for saved addresses whose rows are wider than the list: the address part fills the
 * list's width and a delete area selectMode pixels wide sits past its right edge. Each bind resets
 * the row's scroll, fills name, city and a type-based icon, and attaches new click listeners. A
 * tap on the address goes to EditAddressClickListener, and a tap on the delete area reports the
 * addressId to selectListener. The activity field is set from the context only in getView, so the
 * edit handler needs a row to have been bound.
 */
package unnamed;

import android.app.Activity;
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
import com.lorvalix.base.mode.AddressListInfo;
import com.lorvalix.base.mode.BaseCityInfo;

import java.util.ArrayList;

/**
 * 常用地址的Adapter
 */
public final class SwipeAddressAdapter extends BaseAdapter {
    /** Parent context */
    Context mContext = null;
    /** Associated activity reference */
    Activity activity;

    /** Address category: 1 home, 2 work, 3 other */
    public int type;
    /** City information */
    private BaseCityInfo cityInfo;
    /**
     * Used only as the width, in pixels, of each row's delete area.
     */
    private int selectMode = 0;
    /** Address list */
    ArrayList<AddressListInfo> addressList;
    /** Selection callback */
    public AddressSelectListener selectListener = null;
    /** Edit callback */
    public AddressEditListener editListener = null;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("Njky");
    }

    public SwipeAddressAdapter(Context mContext,
                               ArrayList<AddressListInfo> list, int selectMode) {
        this.mContext = mContext;
        addressList = list;
        this.selectMode = selectMode;
        cityInfo = new BaseCityInfo();
    }

    /**
     * A null argument is ignored, so cityInfo stays non-null after the constructor sets it to an
     * empty BaseCityInfo.
     */
    public final void setCityInfo(BaseCityInfo info) {
        if (info != null) {
            cityInfo = info;
        }
    }

    @Override
    public final int getCount() {
        // A null list counts as empty.
        return addressList == null ? 0 : addressList.size();
    }

    @Override
    public final Object getItem(int position) {
        // Unlike getCount, this throws on a null list, and a position beyond the list's size
        // throws IndexOutOfBoundsException.
        return addressList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    /**
     * An address: its name and city, tapped to change it; the delete button that a swipe uncovers at
     * its right hands its id to selectListener.
     */
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder;
        // Only a new row is inflated and has its views looked up; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.common_address_item, parent, false);
            holder = new AddressViewHolder();
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
            holder.swipeLayout = (RelativeLayout) convertView.findViewById(R.id.swipe_layout);
            holder.nameView = (TextView) convertView.findViewById(R.id.address_name);
            holder.cityView = (TextView) convertView.findViewById(R.id.address_city);
            holder.iconView = (ImageView) convertView.findViewById(R.id.address_icon);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.address_arrow);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        // Throws ClassCastException if the adapter was built with a context that is not an
        // Activity.
        activity = (Activity) mContext;
        // The address fills the row's width; the delete button, selectMode wide, starts beyond its edge.
        holder.itemLayout.getLayoutParams().width = parent.getWidth();
        holder.swipeLayout.getLayoutParams().width = selectMode;
        // A recycled row may still be scrolled to show its delete area, so each bind scrolls it
        // back.
        convertView.scrollTo(0, 0);
        final AddressListInfo info = addressList.get(position);
        holder.nameView.setText(info.address);
        // With a city name "A" and detail "B" the line reads "A B"; an empty city name shows only
        // the detail.
        holder.cityView.setText(TextUtils.isEmpty(info.cityName) ? info.addressDetail : info.cityName + " " + info.addressDetail);
        // Type 1 gets the home icon, 2 the work icon, and any other value the pickup icon.
        holder.iconView.setImageResource(type == 1 ? R.drawable.icon_home : type == 2 ? R.drawable.icon_work : R.drawable.get_on_address_icon);
        // New listeners on each bind capture this row's info and position, so a recycled view
        // never reports its previous address.
        holder.itemLayout.setOnClickListener(new EditAddressClickListener(this, info, position));
        holder.swipeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // Reads the id from the info captured for this row, not from the list by
                    // position.
                    selectListener.onAddressSelected(info.addressId);
                }
            }
        });
        return convertView;
    }

    private void fade() {
    }

    /**
     * 地址选择回调接口
     */
    public interface AddressSelectListener {
        /**
         * Address select callback
         * @param addressId The selected address identifier
         */
        void onAddressSelected(String addressId);
    }

    public interface AddressEditListener {
        void onAddressEdited(String addressId);
    }

    static final class AddressViewHolder {
        RelativeLayout itemLayout;
        RelativeLayout swipeLayout;
        TextView nameView, cityView, phoneView;
        ImageView iconView, arrowView;

        // native library binding for this class
        static {
            ELibrary.getLibrary().i1("Njkx");
        }

        private void fade() {
        }
    }
}
