package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票列表适配器
 */
public final class InvoiceItemAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("NjA4");
    }

    Context context;
    /**
     * Starts as an empty list, so the null check in getItemId only matters if a caller assigns
     * null.
     */
    public List<InvoiceHistoryItem> items = new ArrayList<InvoiceHistoryItem>();

    public InvoiceItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 when items is null. An out-of-range position throws IndexOutOfBoundsException
        // from the list.
        return items != null ? items.get(position).id : 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private void fade() {}

    /**
     * 自定义ListView Adapter 的 ViewHolder
     */
    public static final class InvoiceItemHolder {
        static {
            ELibrary.getLibrary().i1("NjA3");
        }

        RelativeLayout rootLayout;
        TextView titleView;
        TextView dateView;
        TextView amountView;
        TextView statusView;

        private void fade() {}
    }
}
