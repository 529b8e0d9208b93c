package unnamed;

import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

/**
 * 用于订单列表的数据提供
 */
public interface TripItemsProvider {
    /**
     * Returns the list of trip items the provider currently holds.
     */
    ArrayList<TripItemInfo> getTripList();
    /**
     * The member has trips waiting to be paid: the list shows the tab of those.
     */
    boolean hasFirstType();
    /**
     * The member has cancelled trips: the list shows the tab of those.
     */
    boolean hasSecondType();
    /**
     * Cancelled trips the member has not seen yet: the list shows its tip.
     */
    boolean isShowTip();
}
