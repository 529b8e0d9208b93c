package com.lorvalix.biz.mine.wallet.viewmodel;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiRequest;

public final class CouponsAllListViewModel {

	static {
		ELibrary.getLibrary().i1("MjU5Ng==");
	}
    /**
     * Paged coupon query. queryType 1 selects cash coupons and 2 selects discount coupons, which
     * matches CouponsEntry.COUPON_DISCOUNT.
     */
    public static class CouponsAllListRequest extends HttpMapiRequest {

        static {
            ELibrary.getLibrary().i1("MjU5NQ==");
        }

        @Override
        public String apiPath() {
            return null;
        }

        public int getPageNo() {
            return 0;
        }

        public void setPageNo(int pageNo) {
        }

        public int getQueryType() {
            return 0;
        }

        public void setQueryType(int queryType) {
        }

        public int getPageSize() {
            return 0;
        }

        public void setPageSize(int pageSize) {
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
