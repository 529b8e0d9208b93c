/*
 * Hides a relative's mailing address under its own function ID, with a loading indicator and
 * toasts shown. A successful reply is parsed into a new FamilyAccountStatus, exposed as status,
 * before the base class's parsing runs.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountStatus;

import org.json.JSONObject;

// 创建 业务逻辑Request对象Task(请求HTTP接口)
public final class FamilyAccountHideAddressRequest extends BaseRequest
{
	/**
	 * @brief 隐藏邮寄地址的接口
	 */
	static {
		ELibrary.getLibrary().i1("NTYy");
	}
	/** @brief 家人状态返回的实体 */
	public FamilyAccountStatus	status;
	
	/**
	 * @brief 构造方法
	 * @param context 上下文
	 */
	public FamilyAccountHideAddressRequest(Context context)
	{
		super(context);
		this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT_HIDE_ADDRESS;
		this.showLoading = true;
		this.showToast = true;
	}
	
	@Override
	public final void onParser(boolean success, JSONObject json)
	{
		// On failure or a null body, status keeps its previous value, which may be null.
		if (success && json != null)
		{
			status = new FamilyAccountStatus();
			// A missing flag reads as false and a missing message as an empty string.
			status.status = json.optBoolean("status");
			status.message = json.optString("message", "");
		}
		super.onParser(success, json);
	}
	
	private void fade()
	{}
}
