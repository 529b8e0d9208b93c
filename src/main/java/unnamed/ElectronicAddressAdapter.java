package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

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
     * Package-private so ElectronicAddressClickListener can cast it to the host activity and
     * finish that activity.
     */
    Context mContext;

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
        // ArrayAdapter returns the position here, so ids shift whenever entries change.
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public void setAddressList(ArrayList<ElectronicAddressEntry> addresslist) {
    }

    private ElectronicAddressEntry getAddressEntry(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    private void fade() {}
}
