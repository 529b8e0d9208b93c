package unnamed;

import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountStatus;
import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;

// 创建修改家人Name业务Listener事件
public final class FamilyAccountEditNameCallback implements BaseRequest.RequestListener
{
	/**
	 * @brief 修改家人名字回调
	 */
	static {
		ELibrary.getLibrary().i1("NTQ2");
	}
	/**
	 * @brief 上下文
	 */
	final FamilyAccountDetailActivity	activity;
	
	/**
	 * @brief 请求对象
	 */
	final FamilyAccountEditNameRequest	editRequest;
	
	/**
	 * @brief 构造
	 * @param activity
	 * @param editRequest
	 */
	public FamilyAccountEditNameCallback(
			FamilyAccountDetailActivity activity,
			FamilyAccountEditNameRequest editRequest)
	{
		// The activity and the edit request are fixed at construction, so this callback always
		// reports on the request it was created with.
		this.activity = activity;
		this.editRequest = editRequest;
	}
	
	/**
	 * @brief 请求成功
	 */
	@Override
	public final void success()
	{
		FamilyAccountStatus status = editRequest.status;
		if (status.status) {
			FamilyAccountDetailActivity.getDetail(activity).name = FamilyAccountDetailActivity.getNameEdit(activity).getText().toString();
			FamilyAccountDetailActivity.getNameEdit(activity).clearFocus();
			FamilyAccountDetailActivity.setNameEditable(activity, false);
			activity.showToast(status.message);
		} else {
			FamilyAccountDetailActivity.showStatusDialog(activity, status);
		}
	}
	
	/**
	 * @brief 请求失败
	 */
	@Override
	public final void failure()
	{
		// The request has shown the server's tip; the name stays to be corrected.
	}
	
	private void fade()
	{}
}
