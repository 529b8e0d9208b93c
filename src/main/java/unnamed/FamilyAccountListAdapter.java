package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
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
	 * Package-visible so the item click listener can check this context and start the detail
	 * screen from it.
	 */
	Context						context;
	
	public FamilyAccountListAdapter(Context context)
	{
		// Layout id 0 is passed because getView is overridden, so ArrayAdapter's own row inflation
		// is not used.
		super(context, 0);
		this.context = context;
	}
	
	/**
	 * @brief type部分进行处理
	 * @param list 要add的所有item
	 */
	public final void setItems(ArrayList<FamilyAccountItem> list)
	{}
	
	// 得到相应id
	@Override
	public final long getItemId(int position)
	{
		// The position doubles as the id, so a row's id shifts when items are added or removed
		// above it.
		return position;
	}
	
	@Override
	public final View getView(int position, View view, ViewGroup parent)
	{
		return null;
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
