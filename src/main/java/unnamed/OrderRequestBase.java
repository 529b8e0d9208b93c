/*
 * Starts an order-creation request around one CreateOrderInformation, which subclasses and callers
 * fill in and read through getOrderInfo. The public constructor picks a service type from
 * requestType, then applies the defaults and the install channel. The protected constructor does
 * neither, so subclasses call initDefaults and initExtras themselves.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于创建呼叫订单请求
 */
public class OrderRequestBase {
    protected CreateOrderInformation orderInfo = new CreateOrderInformation();

    static {
        ELibrary.getLibrary().i1("OTU=");
    }

    protected OrderRequestBase(){

    }

    public final CreateOrderInformation getOrderInfo(){
        return orderInfo;
    }

    public OrderRequestBase(int requestType){
        // requestType 1 to 6 map to service types "14", "13", "7", "8", "12" and "11"; any other
        // value leaves the service type unset.
        switch (requestType){
            case 1:
                this.orderInfo.data.serviceType = "14";
                break;
            case 2:
                this.orderInfo.data.serviceType = "13";
                break;
            case 3:
                this.orderInfo.data.serviceType = "7";
                break;
            case 4:
                this.orderInfo.data.serviceType = "8";
                break;
            case 5:
                this.orderInfo.data.serviceType = "12";
                break;
            case 6:
                this.orderInfo.data.serviceType = "11";
                break;
            default:
                break;
        }
        initDefaults();
        initExtras();
    }

    /**
     * A new order is made now, for one rider, paid by the rider.
     */
    protected final void initDefaults() {
        // A new formatter, using the order date pattern, is made on each call and stamps the
        // moment the request is built.
        this.orderInfo.data.orderTime = new SimpleDateFormat(CreateOrderInformation.ORDER_DATE_FORMAT).format(new Date());
        this.orderInfo.data.personNum = 1;
        this.orderInfo.data.payMode = 1;
    }

    /**
     * The channel the app was installed from goes with the order.
     */
    protected final void initExtras() {
        this.orderInfo.data.adChannel = AppUtils.getChannel();
    }

    private void fade() {}
}
