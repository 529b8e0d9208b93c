/*
 * Adapter for orders that can be put on an electronic invoice. It uses ArrayAdapter's own storage:
 * getItem and getOrderItem cast the stored object to ElectronicOrderItemInfo. getView inflates a
 * row only when no recycled view is given and keeps its eight views in an
 * ElectronicOrderItemHolder set as the row's tag. On each bind it fills those views from the info
 * at that position, including the checkbox state from isChecked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.invoice.mode.ElectronicOrderItemInfo;

/**
 * 电子发票可开票订单适配器
 */
public final class ElectronicOrderItemAdapter extends ArrayAdapter {
    static {
        ELibrary.getLibrary().i1("NjA1");
    }

    private Context mContext;

    public ElectronicOrderItemAdapter(Context context) {
        super(context, 0);
        mContext = context;
    }

    @Override
    public Object getItem(int position) {
        return getOrderItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id changes when items are inserted or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ElectronicOrderItemHolder holder;
        // A recycled view already carries its holder as tag, which saves the findViewById lookups
        // on every bind after the first.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.invoice_order_item_layout, null);
            holder = new ElectronicOrderItemHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.invoice_order_title);
            holder.nameView = (TextView) convertView.findViewById(R.id.invoice_order_name);
            holder.orderNoView = (TextView) convertView.findViewById(R.id.invoice_order_no);
            holder.detailView = (TextView) convertView.findViewById(R.id.invoice_order_detail);
            holder.orderDateView = (TextView) convertView.findViewById(R.id.invoice_order_date);
            holder.orderAmountView = (TextView) convertView.findViewById(R.id.invoice_order_amount);
            holder.orderStatusView = (TextView) convertView.findViewById(R.id.invoice_order_status);
            holder.selectBox = (CheckBox) convertView.findViewById(R.id.invoice_order_check);
            convertView.setTag(holder);
        } else {
            holder = (ElectronicOrderItemHolder) convertView.getTag();
        }
        ElectronicOrderItemInfo info = getOrderItem(position);
        holder.titleView.setText(info.startAddress);
        // The end address shows only when isShowEndPoint is set. Otherwise the text is cleared, so
        // a recycled row never keeps a previous order's end address.
        holder.detailView.setText(info.isShowEndPoint ? info.endAddress : "");
        holder.nameView.setText(info.passengerName);
        holder.orderNoView.setText(info.orderNoDesc);
        holder.orderDateView.setText(info.orderTime);
        // E.g. orderAmount "12.5" passes isNumeric and shows orderAmountDesc followed by "12.5";
        // "abc" or null shows an empty text.
        holder.orderAmountView.setText(isNumeric(info.orderAmount) ? info.orderAmountDesc + info.orderAmount : "");
        holder.orderStatusView.setText("");
        // The checkbox is set on every bind, because a recycled row still holds the last order's
        // checked state.
        holder.selectBox.setChecked(info.isChecked);
        return convertView;
    }

    /**
     * 自定义ListView Adapter 的 ViewHolder
     */
    public static final class ElectronicOrderItemHolder {
        static {
            ELibrary.getLibrary().i1("NjA0");
        }

        TextView titleView;
        TextView nameView;
        TextView orderNoView;
        TextView detailView;
        TextView orderDateView;
        TextView orderAmountView;
        TextView orderStatusView;
        public CheckBox selectBox;

        private void fade() {}
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public ElectronicOrderItemInfo getOrderItem(int position) {
        // Throws ClassCastException if anything other than an ElectronicOrderItemInfo was added to
        // the adapter.
        return (ElectronicOrderItemInfo) super.getItem(position);
    }

    /**
     * The pattern takes at most one leading non-digit, then digits, then an optional fraction:
     * "¥12.50" matches, while "12.", "¥¥12" and "" do not; null returns false.
     */
    private static boolean isNumeric(String s) {
        // "¥12" or "12": digits after an optional money sign
        return s != null && s.matches("^\\D?\\d+(\\.\\d+)?$");
    }

    private void fade() {}

}
