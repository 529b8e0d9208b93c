/*
 * Shows a list of saved addresses, each row the address text above its detail, and turns a tap on
 * a row into a favourite pick. The row count and items come straight from the list handed to the
 * constructor. getView inflates a row once, caches its views in a holder kept in the row's tag,
 * then binds the item at the given position and sets a new tap listener. A tap does something only
 * when the owning fragment is a CommonAddressWidget: the row's fields are copied into a starred
 * FavoritesAddressItem and passed to that widget's presenter. The static toBaseCityInfo stands
 * apart, copying a NormalLocation into a BaseCityInfo.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.AddressListInfo;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.order.fragment.CommonAddressWidget;

import java.util.ArrayList;

public final class AddressListAdapter extends BaseAdapter {
    private Context mContext = null;
    /**
     * The caller's list is kept, not copied, so the rows follow later changes to it once the list
     * view is told to redraw.
     */
    private ArrayList<AddressListInfo> addressList;
    /**
     * Read by each row's tap listener to decide whether a tap selects anything.
     */
    BaseFragment fragment;

    // Copies a saved location into a city info record.
    static BaseCityInfo toBaseCityInfo(NormalLocation location) {
        BaseCityInfo info = new BaseCityInfo();
        info.poi_address = location.address;
        info.poi_name = location.name;
        // parseDouble throws on a coordinate that is null or not a number, so the location must
        // carry both as numeric text.
        info.city_lat = Double.parseDouble(location.lat);
        info.city_lng = Double.parseDouble(location.lng);
        info.city_name = location.city;
        info.snippet = location.snippet;
        info.district = location.district;
        info.poiCityCode = location.poiCityCode;
        info.poiId = location.poiId;
        info.typeDes = location.typeDes;
        info.cityId = location.cityId;
        // The shown city name is the same city text as city_name.
        info.showCityName = location.city;
        return info;
    }

    public AddressListAdapter(BaseFragment fragment, Context context, ArrayList<AddressListInfo> list) {
        this.fragment = fragment;
        this.mContext = context;
        this.addressList = list;
    }

    @Override public final int getCount() {
        // A null list counts as no rows.
        return addressList == null ? 0 : addressList.size();
    }

    @Override public final Object getItem(int pos) {
        return addressList.get(pos);
    }

    @Override public final long getItemId(int pos) {
        // The id is just the position, so it does not follow an item that moves.
        return pos;
    }

    /**
     * A saved address: its name over its detail; a tap picks it.
     */
    @Override public final View getView(int position, View sourceView, ViewGroup parent) {
        AddressViewHolder holder;
        if (sourceView == null) {
            // Not attached here (false), since the list view adds the row to the parent itself.
            sourceView = LayoutInflater.from(mContext).inflate(R.layout.common_address_item, parent, false);
            holder = new AddressViewHolder();
            // The layout's root must be a LinearLayout for this cast to hold.
            holder.container = (LinearLayout) sourceView;
            holder.nameView = (TextView) sourceView.findViewById(R.id.address_name);
            holder.addressView = (TextView) sourceView.findViewById(R.id.address_city);
            sourceView.setTag(holder);
        } else {
            holder = (AddressViewHolder) sourceView.getTag();
        }
        // Final so the listener below keeps this row's item; a recycled row is rebound with a new
        // listener each time, so a tap acts on the item now shown.
        final AddressListInfo info = addressList.get(position);
        holder.nameView.setText(info.address);
        holder.addressView.setText(info.addressDetail);
        holder.container.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof CommonAddressWidget) {
                    FavoritesAddressItem item = new FavoritesAddressItem();
                    item.addressId = info.addressId;
                    item.address = info.address;
                    item.addressDetail = info.addressDetail;
                    item.lat = info.lat;
                    item.lon = info.lon;
                    item.cityId = info.cityId;
                    item.cityName = info.cityName;
                    item.cityPy = info.cityPy;
                    item.poiId = info.poiId;
                    // The list item's cityCode becomes the favourite's poiCityCode.
                    item.poiCityCode = info.cityCode;
                    item.isStarSelected = true;
                    ((CommonAddressWidget) fragment).getPresenter().selectFavorite(fragment, item);
                }
            }
        });
        return sourceView;
    }

static { ELibrary.getLibrary().i1("MTA3NA=="); }

    private void fade() {
    }

    static final class AddressViewHolder {
        LinearLayout container;
        TextView addressView;
        TextView nameView;

static { ELibrary.getLibrary().i1("MTA3Mw=="); }

        private void fade() {
        }
    }

}
