package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.edog.ELibrary;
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
        // Layout resource 0 gives ArrayAdapter nothing to inflate, so every row has to come from
        // the overridden getView.
        super(context, 0);
        mContext = context;
    }

    @Override
    public Object getItem(int position) {
        // Delegates so that getItem and getOrderItem always return the same element.
        return getOrderItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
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
        return 0;
    }

    public ElectronicOrderItemInfo getOrderItem(int position) {
        return null;
    }

    private static boolean isNumeric(String s) {
        return false;
    }

    private void fade() {}

}
