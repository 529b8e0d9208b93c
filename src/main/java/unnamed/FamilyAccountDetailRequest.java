/*
 * Paged request for one relative's account detail. setPage writes the account ID, the page number
 * and a page size of 15 into params. onParser turns the reply into a fresh FamilyAccountDetail
 * holding the account fields and that page's trips. getList hands those trips to the
 * BaseListRequest paging, and getTotalCount reports the same 15.
 */
package unnamed;

import org.json.JSONArray;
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
		// The ID is only stored here; it reaches the request when setPage runs.
		this.accountId = accountId;
		this.showLoading = true;
		this.showToast = true;
	}
	
	/**
	 * The account (name, mobile, visAddr, orderCount, payCount) and a page of the relative's
	 * trips (orderList).
	 */
	@Override
	public final void onParser(boolean success, JSONObject json)
	{
		if (success && json != null)
		{
			// Each successful reply makes a new detail, so a page replaces the trips held before
			// instead of adding to them.
			detail = new FamilyAccountDetail();
			detail.name = json.optString("name", "");
			detail.mobile = json.optString("mobile", "");
			detail.visAddr = json.optInt("visAddr");
			detail.orderCount = json.optInt("orderCount");
			detail.payCount = json.optString("payCount", "");
			JSONArray orders = json.optJSONArray("orderList");
			// A missing orderList adds no trips, and null entries are skipped: [obj, null, obj]
			// yields two trips.
			for (int i = 0; orders != null && i < orders.length(); i++)
			{
				JSONObject item = orders.optJSONObject(i);
				if (item == null)
				{
					continue;
				}
				TripItemInfo info = new TripItemInfo();
				info.orderId = item.optString("orderId", "");
				// A missing status becomes -1, while missing text fields become empty strings.
				info.status = item.optInt("status", -1);
				info.statusDesc = item.optString("statusDesc", "");
				info.price = item.optString("price", "");
				info.time = item.optString("time", "");
				info.startPoint = item.optString("startPoint", "");
				info.endPoint = item.optString("endPoint", "");
				detail.orderList.add(info);
			}
		}
		super.onParser(success, json);
	}
	
	/** The page size: a page this long may have another after it. */
	@Override
	public final int getTotalCount()
	{
		// Matches the pageSize of 15 that setPage sends.
		return 15;
	}
	
	@Override
	public final ArrayList<TripItemInfo> getList()
	{
		// Returns the list of whichever detail is current, and that detail is replaced on each
		// successful parse.
		return detail.orderList;
	}
	
	@Override
	public final void setPage(int page)
	{
		// Runs once per page; each call writes the same three keys again with the new page number.
		params.put("familyAccountId", accountId);
		params.put("pageNo", page);
		params.put("pageSize", 15);
	}
	
	private void fade()
	{}
}
