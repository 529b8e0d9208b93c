package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutListFragment;

/**
 * @brief 家人账号列表下拉刷新的回调
 */
public final class FamilyAccountListRefreshCallback implements BaseRequest.RequestListener
{
	static {
		ELibrary.getLibrary().i1("NTU3");
	}
	final FamilyAccoutListFragment	listFragment;
	/** @brief 是否清除列表?			*/
	final boolean									clearList;
	/** @brief 列表请求对象		*/
	final FamilyAccountRequest			task;
	
	/**
	 * @brief 	构造函数
	 *			刷新时清空当前列表
	 * @param listFragment Fragment引用
	 * @param task 网络请求对象
	 */
	FamilyAccountListRefreshCallback(FamilyAccoutListFragment listFragment,
									FamilyAccountRequest task)
	{
		this.listFragment = listFragment;
		// This callback always sets clearList to true, unlike the load-more callback, which sets
		// it false.
		this.clearList = true;
		this.task = task;
	}
	
	/**
	 * @brief 网络请求成功回调
	 */
	@Override
	public final void success()
	{}
	
	/**
	 * @brief 网络请求失败回调
	 */
	@Override
	public final void failure()
	{}
	
	private void fade()
	{}
}
