package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.mode.InvoiveOrderItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 电子发票可开票订单适配器
 */
public final class InvoiceOrderItemAdapter extends ArrayAdapter {
    static {
        ELibrary.getLibrary().i1("NjEy");
    }

	private Context context;
	/**
	 * Created empty for each adapter instance.
	 */
	HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
	public InvoiceOrderItemAdapter(Context context) {
		// Layout resource 0 gives ArrayAdapter nothing to inflate, so every row has to come from
		// the overridden getView.
		super(context, 0);
		this.context = context;
	}

	@Override
	public Object getItem(int position) {
		// Delegates so that getItem and getOrderItem always return the same element.
		return getOrderItem(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when orders are added or removed.
		return position;
	}

    public void setOrderList(ArrayList<InvoiveOrderItemInfo> orderlist) {
    }

    @Override
    public int getCount() {
		return 0;
	}

	public InvoiveOrderItemInfo getOrderItem(int position) {
		return null;
	}


    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

    private static boolean isNumeric(String s) {
        return false;
    }

    private void fade() {}


	/**
	 * 自定义ListView Adapter 的 ViewHolder
	 *
     */
    public final class InvoiceOrderItemHolder {
        static {
            ELibrary.getLibrary().i1("NjEx");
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
}
