/*
 * Renames a relative's account under the edit-name function ID, with a loading indicator and
 * toasts shown. A successful reply becomes a new FamilyAccountStatus, and callers read its flag
 * and message from status.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountStatus;

import org.json.JSONObject;

// 创建 业务逻辑Request对象Task(请求HTTP接口)
public final class FamilyAccountEditNameRequest extends BaseRequest
{
	/**
	 * @brief 修改家人名字的请求对象
	 */
	static {
		ELibrary.getLibrary().i1("NTYx");
	}
	/**
	 * @brief 家人状态返回的实体
	 */
	public FamilyAccountStatus	status;
	
	/**
	 * @brief 构造方法
	 * @param context 上下文
	 */
	public FamilyAccountEditNameRequest(Context context)
	{
		super(context);
		this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT_EDIT_NAME;
		this.showLoading = true;
		this.showToast = true;
	}
	
	@Override
	public final void onParser(boolean success, JSONObject json)
	{
		// On failure or a null body, status is not replaced and stays null if nothing was parsed
		// before.
		if (success && json != null)
		{
			status = new FamilyAccountStatus();
			// A missing status reads as false and a missing message as an empty string.
			status.status = json.optBoolean("status");
			status.message = json.optString("message", "");
		}
		super.onParser(success, json);
	}
	
	private void fade()
	{}
}
