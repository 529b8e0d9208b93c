/*
 * Generic base for list adapters: subclasses get the context, an inflater made from it, and a
 * settable item list whose size gives the row count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.List;

/**
 * 列表适配封装
 */
public abstract class ListAdapterBase<T> extends BaseAdapter {

	static {
		ELibrary.getLibrary().i1("MzM1MA==");
	}

	private void fade() {}

	protected List<T> items;

	protected Context mContext;

	protected LayoutInflater inflater;

	public ListAdapterBase(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
	}

	public void setItems(List<T> list) {
		items = list;
	}

	public final List<T> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		// A list never set, or set to null, gives zero rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		// Unlike getCount, this needs a list to have been set.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
