/*
 * Adapter for a relative's trips. getView inflates family_trip_item rows and caches the date,
 * route and price views in a TripItemViewHolder kept as the row's tag. It then fills them from
 * each TripItemInfo. Every row reports view type 0, so any recycled row can be bound to any
 * position.
 */
package unnamed;

import com.ixratia.ucar.pilot.R;
import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

// 创建 Adapter 继承ArrayAdapter
public final class TripItemListAdapter extends ArrayAdapter<TripItemInfo>
{
	/**
	 * @brief 行程数据源的Adapter
	 */
	static {
		ELibrary.getLibrary().i1("NTUx");
	}
	private Context	context;
	
	/**
	 * @brief 构造函数
	 * @param context 调用的activity上下文
	 */
	public TripItemListAdapter(Context context)
	{
		// The resource ID is 0 because getView inflates its own layout.
		super(context, 0);
		this.context = context;
	}
	
	// 定义一个 Holder类用来存储
	final class TripItemViewHolder
	{
		static {
			ELibrary.getLibrary().i1("NTUw");
		}
		RelativeLayout	rootLayout;
		RelativeLayout	contentLayout;
		TextView			statusText;
		TextView			dateText;
		TextView			typeText;
		TextView			routeText;
		TextView			distanceText;
		TextView			timeText;
		TextView			amountText;
		TextView			priceText;
		TextView			titleText;
		TextView			remarkText;
		ImageView			photoImage;
		ImageView			iconImage;
		
		private void fade()
		{}
	}
	
	@Override
	public final int getViewTypeCount()
	{
		return 2;
	}
	
	@Override
	public final int getItemViewType(int position)
	{
		return 0;
	}
	
	// 得到相应id
	@Override
	public final long getItemId(int position)
	{
		// IDs are positions, so they change when the contents change.
		return position;
	}
	
	@Override
	public final View getView(int position, View view, ViewGroup viewGroup)
	{
		TripItemViewHolder holder;
		// A view is reused only if it was inflated here, since only those carry the holder tag.
		if (view == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.family_trip_item, viewGroup, false);
			holder = new TripItemViewHolder();
			holder.dateText = (TextView) view.findViewById(R.id.trip_date);
			holder.routeText = (TextView) view.findViewById(R.id.trip_route);
			holder.priceText = (TextView) view.findViewById(R.id.trip_price);
			view.setTag(holder);
		}
		else
		{
			holder = (TripItemViewHolder) view.getTag();
		}
		TripItemInfo item = getItem(position);
		// Time and status description are joined by a space: "10:15" and "paid" become "10:15
		// paid".
		holder.dateText.setText(item.time + " " + item.statusDesc);
		// Start and end points are joined with " - ", e.g. "A" and "B" give "A - B".
		holder.routeText.setText(item.startPoint + " - " + item.endPoint);
		holder.priceText.setText(item.price);
		return view;
	}
	
	private void fade()
	{}
}
