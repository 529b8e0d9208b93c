package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity;

// 创建回调函数
public final class FamilyAccountActivityCallback implements BaseRequest.RequestListener
{
	/**
	 * @brief 主界面请求回调
	 */
	static {
		ELibrary.getLibrary().i1("NTQ3");
	}
	/**
	 * @brief Activity上下文
	 */
	final FamilyAccoutActivity	activity;
	
	/**
	 * @brief 构造函数
	 * @param activity
	 */
	public FamilyAccountActivityCallback(FamilyAccoutActivity activity)
	{
		// Holds the activity that this request reports back to. The reference is final and set
		// only once.
		this.activity = activity;
	}
	
	/**
	 * @brief 请求成功
	 */
	@Override
	public final void success()
	{
		FamilyAccoutActivity.setAccount(activity, FamilyAccoutActivity.getRequest(activity).account);
		FamilyAccoutActivity.refreshFragment(activity);
	}
	
	/**
	 * @brief 请求失败
	 */
	@Override
	public final void failure()
	{
		// The request has shown the server's tip.
	}
	
	private void fade()
	{}
}
