/*
 * Holds what an order submission uses: the activity it was built with, a request listener created
 * at construction with this creator as owner, and a request helper field. submit is empty, and
 * both private converters return null.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;

import java.lang.ref.WeakReference;

//订单创建提交类
public final class OrderCreator {
    public BaseRequest.RequestListener callback = new OrderCallback(this);
    /**
     * Weak, so this creator does not keep the activity alive; get() can return null once the
     * activity has been collected.
     */
    public WeakReference<BaseActivity> activityRef;
    OrderDetailRequest helper;

    static {
        ELibrary.getLibrary().i1("MzQ0NA==");
    }

    public OrderCreator(BaseActivity context) {
        activityRef = new WeakReference<>(context);
    }

    public void submit() {
    }

    private static CreateOrderInformation createOrderInfo(int orderType) {
        return null;
    }

    private static NormalLocation toLocation(BaseCityInfo cityInfo) {
        return null;
    }

    private void fade() {}
}
