/*
 * Scroll listener holding a FamilyAccoutListFragment. Both scroll callbacks have empty bodies, so
 * attaching it does not change how the list behaves.
 */
package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutListFragment;

public final class FamilyAccountListScrollListener implements AbsListView.OnScrollListener
{
	/**
	 * @brief 列表滚动事件监听
	 */
	static {
		ELibrary.getLibrary().i1("NTU1");
	}
	final FamilyAccoutListFragment	listFragment;
	
	/**
	 * @brief 构造函数
	 * @param fragment Fragment
	 */
	public FamilyAccountListScrollListener(FamilyAccoutListFragment fragment)
	{
		this.listFragment = fragment;
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState)
	{}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{}
	
	private void fade()
	{}
}
