/*
 * List adapter for electronic invoice addresses. It keeps its own copy of the list given to
 * setAddressList. For each row it inflates or reuses a view, shows the entry's address and
 * attaches an ElectronicAddressClickListener bound to that entry. getCount and getItem read this
 * private list, not ArrayAdapter's own storage, so rows change only through setAddressList.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.mode.ElectronicAddressEntry;

import java.util.ArrayList;

/**
 * 电子发票地址Adapter
 */
public final class ElectronicAddressAdapter extends ArrayAdapter {
    static {
        ELibrary.getLibrary().i1("NjA2");
    }


    /**
     * Package-visible because ElectronicAddressClickListener casts it to the hosting activity.
     */
    Context mContext;

    private ArrayList<ElectronicAddressEntry> addressList = new ArrayList<ElectronicAddressEntry>();

    public ElectronicAddressAdapter(Context context) {
        super(context, 0);
        mContext = context;
    }

    @Override
    public Object getItem(int position) {
        return getAddressEntry(position);
    }

    @Override
    public long getItemId(int position) {
        // ArrayAdapter returns the position itself as the id.
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.electronic_address_item_layout, null);
        }
        ElectronicAddressEntry entry = getAddressEntry(position);
        ((TextView) convertView.findViewById(R.id.electronic_address_text)).setText(entry.getAddress());
        // A fresh listener is set on every bind, so a recycled row never keeps the entry of the
        // position it showed before.
        convertView.setOnClickListener(new ElectronicAddressClickListener(this, entry));
        return convertView;
    }

    /** A null list shows none. */
    public void setAddressList(ArrayList<ElectronicAddressEntry> addresslist) {
        // The copy means later changes to the caller's list reach the adapter only when
        // setAddressList is called again.
        addressList = addresslist == null ? new ArrayList<ElectronicAddressEntry>() : new ArrayList<ElectronicAddressEntry>(addresslist);
        notifyDataSetChanged();
    }

    private ElectronicAddressEntry getAddressEntry(int position) {
        return addressList.get(position);
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    private void fade() {}
}
