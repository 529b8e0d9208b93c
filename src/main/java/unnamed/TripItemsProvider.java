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
    ArrayList<TripItemInfo> getTripItems();
    boolean hasMoreData();
    boolean isRefreshing();
    /**
     * Reports whether the provider has no trip items to show.
     */
    boolean isEmpty();
}
