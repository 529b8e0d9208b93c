package com.lorvalix.biz.mine.wallet.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiRequest;
import com.lorvalix.base.network.URLCenter;

public final class CouponsAllListViewModel {

	static {
		ELibrary.getLibrary().i1("MjU5Ng==");
	}
    /**
     * Paged coupon query. queryType is the tab of MyUserCoupons it is sent from: 1 the usable
     * coupons, 2 those used or expired.
     */
    public static class CouponsAllListRequest extends HttpMapiRequest {

        static {
            ELibrary.getLibrary().i1("MjU5NQ==");
        }

        /** The member's own coupons, by page. */
        @Override
        public String apiPath() {
            return new URLCenter().getUrl(URLCenter.eARFuncID.E_COUPON_LIST_M);
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getQueryType() {
            return queryType;
        }

        public void setQueryType(int queryType) {
            this.queryType = queryType;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        private int pageNo;//当前页
        private int queryType;//查询优惠券类型 1现金券，2折扣券
        private int pageSize;//分页大小

        private void fade() {
        }
    }

    public boolean hasMore;

    private void fade() {
    }
}
