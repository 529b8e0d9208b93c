/*
 * Adds a family account. The request shows a loading indicator and toasts and uses the
 * add-family-account function ID. On a successful reply it fills addEntry with the status and
 * message before the base parser runs.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountAddEntry;

import org.json.JSONObject;

public final class FamilyAccountAddRequest extends BaseRequest
{
	/**
	 * @brief 添加新的家人的请求对象
	 */
	static {
		ELibrary.getLibrary().i1("NTU5");
	}
	/** @brief 返回的新添加的家人的相关信息 */
	public FamilyAccountAddEntry	addEntry;
	
	/**
	 * @brief 构造函数
	 * @param context 上下文
	 */
	public FamilyAccountAddRequest(Context context)
	{
		super(context);
		this.showToast = true;
		this.showLoading = true;
		this.funID = URLCenter.eARFuncID.E_ADD_FAMILY_ACCOUNT;
	}
	
	/**
	 * @brief 解析服务器返回信息
	 * @param success 请求是否成功
	 * @param json 返回的内容
	 */
	@Override
	public final void onParser(boolean success, JSONObject json)
	{
		// On failure or a null body, addEntry keeps its previous value, which is null if nothing
		// was parsed before.
		if (success && json != null)
		{
			addEntry = new FamilyAccountAddEntry();
			addEntry.status = json.optInt("status");
			// A missing message becomes an empty string instead of null.
			addEntry.message = json.optString("message", "");
		}
		super.onParser(success, json);
	}
	
	private void fade()
	{}
}
