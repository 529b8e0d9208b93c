/*
 * Adapter for saved invoice profiles, backed by the public items list. It is built from a
 * BaseActivity and inflates rows with that activity's application context. It keeps the activity
 * itself for the edit and delete listeners, which cast it to InvoicePriorSetInfoActivity. Each
 * bind fills eight texts from the profile at that position and attaches fresh
 * PriorSetEditClickListener and PriorSetDeleteClickListener instances for that profile.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票信息适配器
 */
public final class InvoicePriorSetInfoAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("NjEw");
    }


    private Context context;
    /**
     * Callers, including PriorSetEditClickListener, change this list directly and then call
     * notifyDataSetChanged.
     */
    public List<InvoiceProfile> items = new ArrayList<InvoiceProfile>();
    /**
     * Both row listeners cast this field to InvoicePriorSetInfoActivity, so edit and delete need
     * the adapter to be built with that activity.
     */
    BaseActivity activity;

    public InvoicePriorSetInfoAdapter(BaseActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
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
        // Ids are positions, so they shift when a profile is removed from items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoicePriorSetInfoHolder holder;
        // A recycled row already holds its InvoicePriorSetInfoHolder as tag, so the eight lookups
        // happen once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.invoice_prior_set_item_layout, null);
            holder = new InvoicePriorSetInfoHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.prior_set_item_title);
            holder.nameView = (TextView) convertView.findViewById(R.id.prior_set_item_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.prior_set_item_phone);
            holder.cityView = (TextView) convertView.findViewById(R.id.prior_set_item_city);
            holder.addressView = (TextView) convertView.findViewById(R.id.prior_set_item_address);
            holder.bankView = (TextView) convertView.findViewById(R.id.prior_set_item_bank);
            holder.accountView = (TextView) convertView.findViewById(R.id.prior_set_item_account);
            holder.remarkView = (TextView) convertView.findViewById(R.id.prior_set_item_remark);
            convertView.setTag(holder);
        } else {
            holder = (InvoicePriorSetInfoHolder) convertView.getTag();
        }
        InvoiceProfile info = items.get(position);
        holder.titleView.setText(info.invoiceHead);
        holder.nameView.setText(info.receivePerson);
        holder.phoneView.setText(info.receivePhone);
        holder.cityView.setText(info.invoiceCity);
        holder.addressView.setText(info.invoiceAddress);
        holder.bankView.setText(info.openBank);
        holder.accountView.setText(info.bankAccount);
        holder.remarkView.setText(info.remark);
        // Both listeners are replaced on every bind, so a recycled row edits or deletes the
        // profile it now shows.
        convertView.findViewById(R.id.prior_set_item_edit).setOnClickListener(new PriorSetEditClickListener(this, info));
        convertView.findViewById(R.id.prior_set_item_delete).setOnClickListener(new PriorSetDeleteClickListener(this, info));
        return convertView;
    }

    private void fade() {}

    /**
     * 自定义ListView Adapter 的 ViewHolder
     */
    public static final class InvoicePriorSetInfoHolder {
        static {
            ELibrary.getLibrary().i1("NjA5");
        }

        TextView titleView;
        TextView nameView;
        TextView phoneView;
        TextView cityView;
        TextView addressView;
        TextView bankView;
        TextView accountView;
        TextView remarkView;

        private void fade() {}
    }
}
