/*
 * Adapter for the invoice history list, backed by the public items list that callers fill
 * directly. getView inflates a row once and keeps its views in an InvoiceItemHolder tag. It fills
 * title, date, amount and status from the item at that position, and hooks the row's delete view
 * to an InvoiceItemClickListener for that item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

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
     * Callers change this list directly; as with any BaseAdapter, notifyDataSetChanged must follow
     * a change for the list to redraw.
     */
    public List<InvoiceHistoryItem> items = new ArrayList<InvoiceHistoryItem>();

    public InvoiceItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each item's own id field rather than its position, so an item keeps its id
        // when rows shift; 0 is returned only when items is null.
        return items != null ? items.get(position).id : 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiceItemHolder holder;
        // A recycled view already holds its InvoiceItemHolder as tag, so only new rows pay for the
        // findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.invoice_history_item_layout, null);
            holder = new InvoiceItemHolder();
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.invoice_item_root);
            holder.titleView = (TextView) convertView.findViewById(R.id.invoice_item_title);
            holder.dateView = (TextView) convertView.findViewById(R.id.invoice_item_date);
            holder.amountView = (TextView) convertView.findViewById(R.id.invoice_item_amount);
            holder.statusView = (TextView) convertView.findViewById(R.id.invoice_item_status);
            convertView.setTag(holder);
        } else {
            holder = (InvoiceItemHolder) convertView.getTag();
        }
        InvoiceHistoryItem item = items.get(position);
        // invoiceType 1: by amount, else by trips
        holder.titleView.setText("1".equals(item.invoiceType) ? R.string.bill_record_byMoney : R.string.bill_record_byTrip);
        holder.dateView.setText(item.invoiceTime);
        // The rmb_fuhao string resource comes first, with the amount appended directly and no
        // space.
        holder.amountView.setText(context.getString(R.string.rmb_fuhao) + item.invoiceAmount);
        holder.statusView.setText(item.invoiceStatus);
        // The delete view gets a new listener on every bind, so a recycled row deletes the item it
        // now shows and not an earlier one.
        convertView.findViewById(R.id.invoice_item_delete).setOnClickListener(new InvoiceItemClickListener(this, item));
        return convertView;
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
