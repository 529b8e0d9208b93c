package com.ixratia.ucar.pilot.viewmodel;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.EventPicList;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.ixratia.ucar.pilot.mode.ReasonInfo;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.ixratia.ucar.pilot.mode.VerifyCodeInfo;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.viewmodel.ParserListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.BaseRequest;

/**
 * View model for order requests. It keeps the latest parsed results in fields that the getters
 * below hand out.
 */
public class WaitResultViewModel extends BaseRequest implements Serializable {
    ResponsData responsData2;
    /**返回消息列表（取最新的描述显示） */
    private ArrayList<String> descList = new ArrayList<String>();
    /**最终目的：返回订单状态**/
    private RollOrderModel rollOrder = new RollOrderModel();
    /**返回车辆图片链接列表 */
    private ArrayList<EventPicList> picList = new ArrayList<>();
    
    public boolean isPayment() {
        return false;
    }

    private boolean isPayment;

    public ParserListener parserListener;

    public boolean relogin;
    /**
     * 发送验证码
     */
    public VerifyCodeInfo verifyCodeInfo;
    public boolean showNoReceiveSMS;
    /**发送轮询人请求数据**/
    ParserListener parserRollOrder = new WaitResultViewModel$1(this);

    private void monitorCreateOrderParams() {

    }

    /**
     * Callback carrying a single success flag for the token result.
     */
    public interface AsyncTokenListener {
        void onTokenResult(boolean isSuccess);
    }

    private AsyncTokenListener asyncTokenListener = null;

    /**
     * 取消费用询问
     */
    ParserListener parserCancelFee = new WaitResultViewModel$2(this);

    /**
     * Every status-code response reaches the listener as a null JSON object, so listeners must
     * accept null. Nothing happens when no listener is set.
     */
    @Override
    public void onResponseStatusCode(int statusCode, String msg) {
        if (parserListener != null) {
            parserListener.parser(null);
        }
    }

    /**
     * Error responses pass the raw response object on. This is skipped when no listener is set.
     */
    @Override
    public void onDoErrorCode(int code, JSONObject response) {
        if (parserListener != null) {
            parserListener.parser(response);
        }
    }

    /**
     *  无车响应的数据
     */
    NearByCarList list = new NearByCarList();

    private String title = "";

    private ArrayList<ReasonInfo> descList2 = new ArrayList<ReasonInfo>();

    ParserListener parserNearByCar = new WaitResultViewModel$3(this);

    public WaitResultViewModel(Context mContext) {
        super(mContext);
    }

    public void setParserListener(ParserListener pl) {
     }

    /**
     * Passing null clears the listener; null is also its initial value.
     */
    public void setAsyncTokenListener(AsyncTokenListener listener) {
        asyncTokenListener = listener;
    }

    /**
     *  取消请求回调
     */
    ParserListener parserOrderCancel = new WaitResultViewModel$4(this);

    /**
     *  请求离线支付回调
     */
    ParserListener parserPayOffline = new WaitResultViewModel$5(this);

    /**
     *  请求订单取消费用回调
     */
    ParserListener parserOrderCancelt = new WaitResultViewModel$6(this);

    ParserListener parserCreateOrder = new WaitResultViewModel$7(this);

    /**
     * 创建订单请求的返回数据
     */
    public static class ResponsData implements Serializable {
        /**
         * Zero means success. Each failure reason has its own negative code, from -1 to -9.
         */
        public static final int CREATE_ORDER_SUCCESS = 0;
        public static final int NEED_PAY = -1;
        public static final int MEETING_INVITATION_USED = -2;
        public static final int PARTY_INVITATION_USED = -3;
        public static final int PARTY_OVER_BUDGET = -4;
        public static final int PARTY_NOT_ENOUGH_MONEY = -5;
        public static final int PARTY_OVER_TIME = -6;
        public static final int PARTY_CANCELED = -7;
        public static final int LIMIT_INVALIDATE_FAILED = -8;
        public static final int FAMILY_NOT_ENOUGH_MONEY = -9;

        public int orderFlag = 0;// 0-->下单成功，-1-->订单预存费，-2--》会议，-3--》派对邀请码，成功就返回参数为0，错误都为-1
        public String countDownSec = "";
        public String orderFlagDesc = "";// 派对邀请码返回的描述
        public ArrayList<String> descList = new ArrayList<String>();

        /**
         * Defaults to CREATE_ORDER_SUCCESS (0), so a response with no status filled in reads as
         * success.
         */
        public int createStatus = CREATE_ORDER_SUCCESS;

        public boolean onlinePay = false;//是否优惠
        public String orderId = "";//会议成功
        public String orderNo = "";//会议成功
        public boolean bindCreditCard = false;//派对邀请码需要绑定信用卡

        public boolean isDuplicate = false;// 重复点击
        public String duplicateDesc = "";// 重复点击

        public String message = "";

        private void fade() {}

        static {
            ELibrary.getLibrary().i1("MjI4MQ==");
        }
    }//end class ResponsData implements Serializable

    /**
     * Returns the internal list itself, not a copy; changes made by the caller show up here.
     */
    public ArrayList<EventPicList> getPicLists() {
        return picList;
    } // function getPicLists()

    /**
     * Returns descList2, which holds ReasonInfo entries. This is a different list from the String
     * list returned by getDescList.
     */
    public ArrayList<ReasonInfo> getDescListt() {
        return descList2;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the internal list itself; the caller shares it with this view model.
     */
    public ArrayList<String> getDescList() {
        return descList;
    }

    ParserListener parserUpdatePositionSwitch = new WaitResultViewModel$8(this);

    public void sendRequestRollOrder(RequestCallback rcb, String orderNo) {
            }

    public void sendRequestUpdatePositionSwitch(RequestCallback rcb, String orderNo, String token) {
          }

    /**
     * 取消费用询问
     *
     * @param rcb
     * @param orderNo
     */
    public void sendRequestCancelFee(RequestCallback rcb, String orderNo) {
      }

    /**
     * 请求创建订单
     * @param rcb
     * @param requestData
     */
    public void sendRequestCreateOrder(RequestCallback rcb, CreateOrderData requestData, boolean isText) {

            }

    /**
     * 以默认参数请求创建订单
     *
     * @param createOrder
     */
    public void sendRequestCreateOrder(RequestCallback rcb, CreateOrderData createOrder) {
        // Same as the three-argument form, with isText set to false.
        sendRequestCreateOrder(rcb, createOrder, false);
    }

    /**
     * 重新下单
     *
     * @param rcb
     * @param dispatchTo
     * @param newOrderNo
     */
    public void sendRequestNearByCar(RequestCallback rcb, String oldNo, String newOrderNo,
                                     String dispatchTo) {

      }

    /**
     * 取消请求
     *
     * @param rcb
     * @param orderNo
     */
    public void sendRequestOrderCancel(RequestCallback rcb, String orderNo, String payFee, String walletCashFee) {


    }

    /**
     * 请求离线支付
     *
     * @param rcb
     * @param orderNo
     */
    public void sendRequestPayOffline(RequestCallback rcb, String orderNo) {
       }

    /**
     * 请求取消费用
     *
     * @param rcb
     * @param orderNo
     */
    public void sendRequestOrderCancelt(RequestCallback rcb, String orderNo) {

    }

    @Override
    public void sendRequest(RequestCallback rcb) {

    }

    @Override
    public void onParser(boolean parsered, JSONObject response) {

    }

    public RollOrderModel getOrderStatus() {
        return rollOrder;
    }

    private void fade() {
            }

    public String createAsyncToken(long orderNo, CreateOrderData requestData) {
        return "";
    }

    /**
     * responsData2 has no initializer, so this returns null until the field is assigned.
     */
    public ResponsData getResponsData() {
        return responsData2;
    }

    /**
     * info starts as null and is returned as is.
     */
    public CreateOrderData getRequestData() {
        return info;
    }

    private CreateOrderData info;

    /**
     * Created together with the view model, so this is non-null unless reassigned.
     */
    public NearByCarList getCarList() {//无相应
        return list;
    }

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjI4Mg==");
    }
}
