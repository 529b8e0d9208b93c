/*
 * Adapter for invoiceable orders, backed by its own orderList, which is set through setOrderList.
 * Instead of reusing convertView, getView keeps one inflated row per position in viewCache and
 * binds that row again on each call. setOrderList empties the cache and notifies, so every row is
 * rebuilt for the new list.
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
	 * Maps a position to its row view. It grows by one view for each new position shown and is
	 * emptied only by setOrderList.
	 */
	HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
	public InvoiceOrderItemAdapter(Context context) {
		super(context, 0);
		this.context = context;
	}

	@Override
	public Object getItem(int position) {
		return getOrderItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private ArrayList<InvoiveOrderItemInfo> orderList = new ArrayList<InvoiveOrderItemInfo>();

    public void setOrderList(ArrayList<InvoiveOrderItemInfo> orderlist) {
		// The caller's list is kept, not copied, so later changes to it change what the adapter
		// reads; null becomes an empty list.
		orderList = orderlist == null ? new ArrayList<InvoiveOrderItemInfo>() : orderlist;
		// Clearing is needed because a cached row belongs to a position, not to an order, and a
		// new list may hold fewer or different orders.
		viewCache.clear();
		notifyDataSetChanged();
    }

    @Override
    public int getCount() {
		return orderList.size();
	}

	public InvoiveOrderItemInfo getOrderItem(int position) {
		return orderList.get(position);
	}


    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled convertView the list passes in is ignored; the cached view for this
		// position is used, or a new one is inflated and cached.
		View view = viewCache.get(position);
		InvoiceOrderItemHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.invoice_order_item_layout, null);
			holder = new InvoiceOrderItemHolder();
			holder.titleView = (TextView) view.findViewById(R.id.invoice_order_title);
			holder.nameView = (TextView) view.findViewById(R.id.invoice_order_name);
			holder.orderNoView = (TextView) view.findViewById(R.id.invoice_order_no);
			holder.detailView = (TextView) view.findViewById(R.id.invoice_order_detail);
			holder.orderDateView = (TextView) view.findViewById(R.id.invoice_order_date);
			holder.orderAmountView = (TextView) view.findViewById(R.id.invoice_order_amount);
			holder.orderStatusView = (TextView) view.findViewById(R.id.invoice_order_status);
			holder.selectBox = (CheckBox) view.findViewById(R.id.invoice_order_check);
			view.setTag(holder);
			viewCache.put(position, view);
		} else {
			holder = (InvoiceOrderItemHolder) view.getTag();
		}
		InvoiveOrderItemInfo info = getOrderItem(position);
		holder.titleView.setText(info.locationStart);
		// The arrival place shows only when isShowEndPoint is set and is cleared otherwise.
		holder.detailView.setText(info.isShowEndPoint ? info.locationArrive : "");
		holder.nameView.setText(info.invoiceName);
		holder.orderNoView.setText(info.phoneNumber);
		holder.orderDateView.setText(info.timeInvoice);
		// Joins mayOrderAmount and orderAmountNumebr2 with no check; a null part appears as the
		// text "null".
		holder.orderAmountView.setText(info.mayOrderAmount + info.orderAmountNumebr2);
		// an amount that is no number (nothing left to invoice) shows no total
		holder.orderStatusView.setText(isNumeric(info.orderAmountNumebr1) ? info.orderAmount + info.orderAmountNumebr1 : "");
		holder.selectBox.setChecked(info.isChecked);
		return view;
	}

    /** "¥12" or "12": digits after an optional money sign. */
    private static boolean isNumeric(String s) {
        // E.g. "¥12.5" and "8" match; "12.", "" and null do not.
        return s != null && s.matches("^\\D?\\d+(\\.\\d+)?$");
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
