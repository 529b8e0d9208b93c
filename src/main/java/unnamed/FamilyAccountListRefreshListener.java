package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutListFragment;

/**
 * Pull-to-refresh listener for the family-account ListView that keeps a reference to
 * FamilyAccoutListFragment; its hf callback has an empty body, so a pull triggers nothing here.
 */
public final class FamilyAccountListRefreshListener implements PullToRefreshBase.b<ListView>
{
	/**
	 * @brief 刷新事件
	 */
	static {
		ELibrary.getLibrary().i1("NTU2");
	}
	final FamilyAccoutListFragment	listFragment;
	
	/**
	 * @brief 构造函数
	 * @param fragment 关联Fragment
	 */
	public FamilyAccountListRefreshListener(FamilyAccoutListFragment fragment)
	{
		this.listFragment = fragment;
	}
	
	@Override
	public final void hf()
	{}
	
	private void fade()
	{}
}
