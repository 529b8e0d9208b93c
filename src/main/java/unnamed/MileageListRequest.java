/*
 * Paged mileage list request built on BaseListRequest. setPage puts the fixed page size and the
 * page number into params. The JSONObject parser replaces listInfo with a new MileageListInfo
 * holding the month and total mileage and one item per entry. getList hands that list to the base
 * class, and getTotalCount reports the page size rather than a server total.
 */
package unnamed;

import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.vip.mode.MileageListInfo;
import com.lorvalix.biz.mine.vip.mode.MileageListItemInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 里程列表信息
 *
 * @see MileageListInfo
 */
public final class MileageListRequest extends BaseListRequest<MileageListItemInfo> {

	// 里程列表数据
	public MileageListInfo listInfo;

	private MileageListItemInfo currentItem;

	/**
	 * The field is static, public and non-final, so changing it changes the page size of every
	 * request.
	 */
	public static int pageSize = 15;

	public MileageListRequest() {
		funID = URLCenter.eARFuncID.E_MILEAGE_LIST;
		listInfo = new MileageListInfo();
		showLoading = true;
	}

	@Override
	public int getTotalCount() {
		return pageSize;
	}

	@Override
	public void onParser(boolean success, Object input) {

		super.onParser(success, input);
	}

	@Override
	public ArrayList<MileageListItemInfo> getList() {
		return listInfo.mileageinfoList;
	}

	@Override
	public void onParser(boolean success, JSONObject obj) {

		// JSONObject.NULL.equals also matches a Java null. Either kind of null returns here, so
		// listInfo keeps its previous data and super.onParser is not called.
		if (JSONObject.NULL.equals(obj)) {
			return;
		}

		listInfo = new MileageListInfo();

		try {
			if (obj.has("monthMileage") && !obj.isNull("monthMileage")) {
				// 当月总里程
				listInfo.monthMileage = obj.optString("monthMileage", "");
			}

			if (obj.has("totalMileage") && !obj.isNull("totalMileage")) {
				// 累计总里程
				listInfo.totalMileage = obj.optString("totalMileage", "");
			}

			if (obj.has("mileageList") && !obj.isNull("mileageList")) {

				// 里程列表信息
				JSONArray jsonArray = obj.optJSONArray("mileageList");

				if (jsonArray.length() > 0) {

					int listSize = jsonArray.length();

					for (int i = 0; i < listSize; i++) {

						currentItem = new MileageListItemInfo();
						JSONObject item = jsonArray.optJSONObject(i);

						// optJSONObject returns null for an entry that is not an object, and such
						// entries are skipped without being added.
						if(JSONObject.NULL.equals(item)){
							continue;
						}

						// 时间
						currentItem.mileageTime = item.optString("mileageTime", "");

						// 描述
						currentItem.mileageName = item.optString("mileageName", "");

						// 里程数
						currentItem.mileageNum = item.optString("mileageNum", "");

						// 里程ID
						currentItem.mileageId = item.optString("mileageId", "");

						listInfo.mileageinfoList.add(currentItem);
					}
				}

			}

		} catch (Exception e) {
			// An exception ends parsing, leaving the rows read so far in listInfo; the base parser
			// still runs.
			e.printStackTrace();
		}

		super.onParser(success, obj);
	}

	@Override
	public void onParser(boolean success, JSONArray jsonArray) {

		super.onParser(success, jsonArray);
	}

	@Override
	public void setPage(int pageNo) {
		params.put("pageSize", pageSize);
		params.put("pageNo", pageNo);
	}

	@SuppressWarnings("unused")
	private void fade() {
		System.out.println(SingleDex.class);
	}

	@Override
	public void sendRequest(RequestListener l) {

		super.sendRequest(l);
	}
}
