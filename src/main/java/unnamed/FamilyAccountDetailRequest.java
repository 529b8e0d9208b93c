package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountDetail;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public final class FamilyAccountDetailRequest extends BaseListRequest<TripItemInfo>
{
	/**
	 * @brief 家人账号详情
	 */
	static {
		ELibrary.getLibrary().i1("NTYw");
	}
	/** @brief 账号ID */
	private String	accountId;
	/** @brief 家人详情 */
	public FamilyAccountDetail	detail	= new FamilyAccountDetail();
	
	/**
	 * @brief 构造函数
	 * @param accountId 家人账号
	 */
	public FamilyAccountDetailRequest(String accountId)
	{
		// 设置请求公共参数
		this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT_DETAIL;
		// No context is passed here, unlike the other requests, so the base class's no-argument
		// constructor is used. The account id is kept for the request.
		this.accountId = accountId;
		this.showLoading = true;
		this.showToast = true;
	}
	
	@Override
	public final void onParser(boolean success, JSONObject json)
	{}
	
	@Override
	public final int getTotalCount()
	{
		return 0;
	}
	
	@Override
	public final ArrayList<TripItemInfo> getList()
	{
		return null;
	}
	
	@Override
	public final void setPage(int page)
	{}
	
	private void fade()
	{}
}
