package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment;

// 创建分享请求回调
public final class FamilyAccountShareCallback implements
		BaseRequest.RequestListener
{
	static {
		ELibrary.getLibrary().i1("NTUy");
	}
	final FamilyAccountShareFragment	fragment;
	
	/**
	 * @brief 构造函数
	 * @param fragment 分享界面
	 */
	public FamilyAccountShareCallback(FamilyAccountShareFragment fragment)
	{
		// The fragment is fixed at construction, and results of the request are reported to it.
		this.fragment = fragment;
	}
	
	/**
	 * @brief 成功回调
	 */
	@Override
	public final void success()
	{
		FamilyAccountShareFragment.showShareInfo(fragment);
	}
	
	/**
	 * @brief 失败回调
	 */
	@Override
	public final void failure()
	{
		// The request has shown the server's tip.
	}
	
	private void fade()
	{}
}
