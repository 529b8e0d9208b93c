/*
 * Callback for a further page of the coupon list. It appends the page to the rows the adapter
 * already holds and shows the combined list through MyUserCoupons.displayCoupons. The page size
 * decides whether scrolling may ask for another page.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiResponse;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;
import com.lorvalix.biz.mine.wallet.response.CouponAllListResponse;

import java.util.ArrayList;

public final class CouponAllListLoadCallback extends ApiCallback<HttpMapiResponse<CouponAllListResponse>> {
    final MyUserCoupons coupons;

    static {
        ELibrary.getLibrary().i1("ODc1");
    }

    public CouponAllListLoadCallback(MyUserCoupons act) {
        this.coupons = act;
    }

    /**
     * The next page goes after the rows shown; a short page is the last.
     */
    @Override
    public final boolean checkResponse(HttpMapiResponse<CouponAllListResponse> resp) {
        CouponAllListResponse page = resp.getContent();
        // A missing body or list counts as an empty page, so the rows already shown are
        // redisplayed unchanged and hasMore becomes false.
        ArrayList<CouponsEntry> list = page == null || page.getList() == null ? new ArrayList<CouponsEntry>() : page.getList();
        // 15 rows back sets hasMore to true; 9 rows back mean the last page has come.
        MyUserCoupons.getListViewModel(coupons).hasMore = list.size() >= 15;
        CouponsQueryAdapter adapter = MyUserCoupons.getCouponsAdapter(coupons);
        ArrayList<CouponsEntry> all = new ArrayList<CouponsEntry>();
        // The adapter may be null before any page is shown; then the combined list is just this
        // page.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            all.add(adapter.getItem(i));
        }
        all.addAll(list);
        MyUserCoupons.displayCoupons(coupons, all);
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
