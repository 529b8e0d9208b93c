/*
 * Paged list request for electronic-invoice orders. setPage and setQueryFilter put the page
 * number, page size, order ids and a date range into params. onParser turns each reply object into
 * an ElectronicOrderItemInfo and appends it to list. Nothing in this class clears list, so
 * successive pages pile up in the same list. getTotalCount returns the fixed page size rather than
 * a count read from the reply.
 */
package unnamed;

import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.invoice.mode.ElectronicOrderItemInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发票 列表 网络请求
 */
public final class ElectronicOrderListRequest extends BaseListRequest<ElectronicOrderItemInfo> {
    /**
     * It is static, so it is shared by every instance, and changing it alters the page size sent
     * by every later setPage call.
     */
    public static int pageSize = 15;
    public ArrayList<ElectronicOrderItemInfo> list;

    @Override
    public final int getTotalCount() {
        return pageSize;
    }

    @Override
    public final ArrayList<ElectronicOrderItemInfo> getList()
    {
        return list;
    }

    @Override
    public final void setPage(int page){
        // Both keys are written on every call, so the page size sent always matches the current
        // static pageSize.
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
    }

    public ElectronicOrderListRequest() {
        funID = URLCenter.eARFuncID.E_ELECTRONIC_ORDER_LIST;
        list = new ArrayList<>();
        showLoading = true;
        showToast = true;
    }

    /**
     * 请求参数：时间和订单id查询条件
     * @param orderId  订单查询条件
     * @param startDate 开始时间
     * @param endDate  结束时间
     */
    public final void setQueryFilter(String[] orderId, String startDate, String endDate) {
        this.params.put("orderId", orderId);
        this.params.put("startDate", startDate);
        this.params.put("endDate", endDate);
    }

    @Override
    public final void onParser(boolean success, JSONArray data) {
        // JSONObject.NULL.equals returns true for null, so a null array skips both the parsing and
        // the base onParser call.
        if (!JSONObject.NULL.equals(data)) {
            if(data.length() > 0){
                ElectronicOrderItemInfo item;
                JSONObject obj = null;
                int size = data.length();
                for (int i = 0; i < size; i ++) {
                    item = new ElectronicOrderItemInfo();
                    obj = data.optJSONObject(i);
                    // The same null test is applied to each element: a missing object is skipped,
                    // and the item already made for it is discarded.
                    if(!JSONObject.NULL.equals(obj)){
                        item.orderAmountDesc = obj.optString("orderAmountDesc");
                        item.orderAmount = obj.optString("orderAmount");
                        item.orderNo = obj.optString("orderNo");
                        item.orderNoDesc = obj.optString("orderNoDesc");

                        item.orderTime = obj.optString("orderTime");
                        item.startAddress = obj.optString("startAddress");
                        item.endAddress = obj.optString("endAddress");
                        item.passengerName = obj.optString("passengerName");
                        item.passengerTel = obj.optString("passengerTel");
                        item.orderId = obj.optString("orderId");
                        item.isShowEndPoint = obj.optBoolean("isShowEndPoint");

                        // Every parsed item starts unselected, whatever the reply holds.
                        item.isChecked = false;
                        list.add(item);
                    }
                }

            }
            super.onParser(success, data);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
