/*
 * Callback for the first page of a coupon tab. The page replaces whatever rows were shown, and its
 * size sets whether a further page may be loaded.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiResponse;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;
import com.lorvalix.biz.mine.wallet.response.CouponAllListResponse;

import java.util.ArrayList;

public final class CouponAllListRequestCallback extends ApiCallback<HttpMapiResponse<CouponAllListResponse>> {
    final MyUserCoupons coupons;

    static {
        ELibrary.getLibrary().i1("ODc0");
    }

    public CouponAllListRequestCallback(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    /**
     * Page 1 of the tab: shown in place of the rows before (none when the tab is empty).
     */
    @Override
    public final boolean checkResponse(HttpMapiResponse<CouponAllListResponse> resp) {
        CouponAllListResponse page = resp.getContent();
        // A null body or list is treated as no coupons at all.
        ArrayList<CouponsEntry> list = page == null || page.getList() == null ? new ArrayList<CouponsEntry>() : page.getList();
        // This follows the same rule as later pages: 15 or more rows leave loading open, and fewer
        // close it.
        MyUserCoupons.getListViewModel(coupons).hasMore = list.size() >= 15;
        // With an empty page, the adapter is first handed the empty list itself, before
        // displayCoupons runs with it.
        if (list.isEmpty() && MyUserCoupons.getCouponsAdapter(coupons) != null) {
            MyUserCoupons.getCouponsAdapter(coupons).setCoupons(list);
        }
        MyUserCoupons.displayCoupons(coupons, list);
        return true;
    }

    /**
     * The tip has been shown; the rows stay.
     */
    @Override
    public final boolean handleFailure(boolean isMapiReq, Object result) {
        return false;
    }

    @Override
    public final boolean isLoadingEnabled() {
        return true;
    }

    private void fade() {
    }
}
