/*
 * Adapter for the family-account list. setItems replaces its contents. getView inflates
 * family_account_item rows and caches their text views in a FamilyAccountViewHolder stored as the
 * row's tag. It then fills name, mobile, message and a hint line from each FamilyAccountItem.
 * Every bound row gets a new FamilyAccountItemClickListener, which reads context from this
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountItem;

import java.util.ArrayList;

public final class FamilyAccountListAdapter extends ArrayAdapter<FamilyAccountItem>
{
	/**
	 * @brief 展示列表的Adapter
	 */
	static {
		ELibrary.getLibrary().i1("NTQ5");
	}
	/**
	 * Package-private so FamilyAccountItemClickListener can start the detail screen from it.
	 */
	Context						context;
	
	public FamilyAccountListAdapter(Context context)
	{
		// The resource ID is 0 because getView inflates its own layout instead of ArrayAdapter's.
		super(context, 0);
		this.context = context;
	}
	
	/**
	 * @brief type部分进行处理
	 * @param list 要add的所有item
	 */
	public final void setItems(ArrayList<FamilyAccountItem> list)
	{
		// Clearing before addAll makes the adapter hold exactly the given list.
		clear();
		addAll(list);
	}
	
	// 得到相应id
	@Override
	public final long getItemId(int position)
	{
		// IDs are positions, so they shift whenever the list is replaced.
		return position;
	}
	
	@Override
	public final View getView(int position, View view, ViewGroup parent)
	{
		FamilyAccountViewHolder holder;
		// Only views inflated here carry the holder tag, so a recycled view can be cast back to
		// it.
		if (view == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.family_account_item, parent, false);
			holder = new FamilyAccountViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.family_account_name);
			holder.phoneView = (TextView) view.findViewById(R.id.family_account_phone);
			holder.dateView = (TextView) view.findViewById(R.id.family_account_date);
			holder.amountView = (TextView) view.findViewById(R.id.family_account_amount);
			view.setTag(holder);
		}
		else
		{
			holder = (FamilyAccountViewHolder) view.getTag();
		}
		FamilyAccountItem item = getItem(position);
		holder.nameView.setText(item.name);
		holder.phoneView.setText(item.mobile);
		holder.dateView.setText(item.message);
		// The hint string takes the order count and the consumption total as its two format
		// arguments.
		holder.amountView.setText(context.getString(R.string.family_account_hint, item.accumulatedOrders, item.accumulatedConsumption));
		// The listener is set again on every bind, because a recycled row may now show another
		// item.
		view.setOnClickListener(new FamilyAccountItemClickListener(this, item));
		return view;
	}
	
	private void fade()
	{}
	
	// 定义一个 Holder类用来存储
	final class FamilyAccountViewHolder
	{
		static {
			ELibrary.getLibrary().i1("NTQ4");
		}
		ImageView	iconView;
		TextView	nameView;
		TextView	phoneView;
		TextView	dateView;
		TextView	amountView;
		ImageView	statusIcon;
		
		private void fade()
		{}
	}
}
