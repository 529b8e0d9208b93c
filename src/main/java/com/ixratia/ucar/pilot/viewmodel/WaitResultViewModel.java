/*
 * Runs a rider's requests about one order over a single BaseRequest: polling its dispatch state,
 * creating it, asking the cancel fee and the cancel reasons, cancelling, offline pay and position
 * sharing. Each sendRequest* clears the shared params, sets funID and its fields, points
 * parserListener at its own ParserListener and then sends. onParser, onDoErrorCode and
 * onResponseStatusCode all hand the reply to that parser, which calls the matching read* method
 * here. The read* methods fill rollOrder, picList, descList, title, descList2, isPayment and
 * responsData2, which the getters return. Because the last send picks the parser, one instance
 * should await only one reply at a time, or a reply is read by the wrong parser.
 */
package com.ixratia.ucar.pilot.viewmodel;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.EventPicList;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.ixratia.ucar.pilot.mode.ReasonInfo;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.ixratia.ucar.pilot.mode.VerifyCodeInfo;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.base.viewmodel.ParserListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseRequest;

public class WaitResultViewModel extends BaseRequest implements Serializable {
    /**
     * Set only by readCreateOrder; null until the first create-order reply that is not null, then
     * replaced whole by each later one.
     */
    ResponsData responsData2;
    /**返回消息列表（取最新的描述显示） */
    private ArrayList<String> descList = new ArrayList<String>();
    /**最终目的：返回订单状态**/
    private RollOrderModel rollOrder = new RollOrderModel();
    /**返回车辆图片链接列表 */
    private ArrayList<EventPicList> picList = new ArrayList<>();
    
    /**
     * Value from the last cancel-fee reply; false before any such reply and when the reply has no
     * isPayment key.
     */
    public boolean isPayment() {
        return isPayment;
    }

    private boolean isPayment;

    /**
     * The parser for the reply now awaited; each sendRequest* replaces it, and so does
     * setParserListener, so calling that between a send and its reply changes who reads the reply.
     */
    public ParserListener parserListener;

    public boolean relogin;
    /**
     * 发送验证码
     */
    public VerifyCodeInfo verifyCodeInfo;
    public boolean showNoReceiveSMS;
    /**发送轮询人请求数据**/
    ParserListener parserRollOrder = new WaitResultViewModel$1(this);

    /**
     * Reads the reply that parserRollOrder (WaitResultViewModel$1) is given.
     */
    void readRollOrder(JSONObject json) {
        // Error replies come here whole; only a reply with an order in it replaces rollOrder.
        if (json == null || !json.has("allotResult")) {
            return;
        }
        // Filling a new model and assigning it last means a reply without allotResult changes
        // nothing: an error body like {"code":3,"msg":"m"} leaves rollOrder, picList, title and
        // descList as they were.
        RollOrderModel model = new RollOrderModel();
        // Where the default passed is the model's own field, a missing key keeps RollOrderModel's
        // initial value; the other int keys fall back to 0 and the booleans to false.
        model.serviceType = readInt(json, "serviceType", model.serviceType);
        model.allotResult = readInt(json, "allotResult", model.allotResult);
        model.allotSubResult = readInt(json, "allotSubResult", 0);
        model.payResult = readInt(json, "payResult", 0);
        model.allotDesc = readString(json, "allotDesc");
        model.tips = readString(json, "tips");
        model.dispatchFlag = readInt(json, "dispatchFlag", model.dispatchFlag);
        model.startLat = readString(json, "startLat");
        model.startLon = readString(json, "startLon");
        model.endLat = readString(json, "endLat");
        model.endLon = readString(json, "endLon");
        model.startPoint = readString(json, "startPoint");
        model.endPoint = readString(json, "endPoint");
        model.endCityId = readString(json, "endCityId");
        model.remainFee = readString(json, "remainFee");
        model.remainFeeDesc = readString(json, "remainFeeDesc");
        model.remainSec = readString(json, "remainSec");
        model.remainSecDesc = readString(json, "remainSecDesc");
        model.orderStatusDesc = readString(json, "orderStatusDesc");
        model.orderStatusTips = readString(json, "orderStatusTips");
        model.orderFlag = readInt(json, "orderFlag", model.orderFlag);
        model.countDownSec = readLong(json, "countDownSec", 0);
        model.orderType = readInt(json, "orderType", 0);
        model.isCollectDesc = readString(json, "isCollectDesc");
        model.orderTypeDesc = readString(json, "orderTypeDesc");
        model.price = readString(json, "price");
        model.estimateTime = readString(json, "estimateTime");
        model.estimateDistance = readString(json, "estimateDistance");
        JSONArray prices = readArr(json, "priceDesc");
        // Copies only as many entries as both the reply and priceDesc hold: 5 entries into an
        // array of 3 fill indexes 0 to 2, while 2 entries leave index 2 at what the new model
        // starts with.
        for (int i = 0; prices != null && i < prices.length() && i < model.priceDesc.length; i++) {
            model.priceDesc[i] = prices.optString(i, "");
        }
        model.canBeReOrder = readBoolean(json, "canBeReOrder", false);
        model.canModifyEndPoint = readBoolean(json, "canModifyEndPoint", false);
        model.canModifyStartPoint = readBoolean(json, "canModifyStartPoint", false);
        model.payMode = readInt(json, "payMode", 0);
        model.isDisplayPayInfo = readBoolean(json, "isDisplayPayInfo", false);
        model.isShowOffPayButton = readBoolean(json, "isShowOffPayButton", false);
        model.isPayer = readBoolean(json, "isPayer", false);
        model.isPassenger = readBoolean(json, "isPassenger", false);
        model.isShowPoint = readBoolean(json, "isShowPoint", false);
        model.isShowEndPoint = readBoolean(json, "isShowEndPoint", false);
        model.isParty = readBoolean(json, "isParty", false);
        model.partyPayType = readInt(json, "partyPayType", 0);
        model.isHaveMessage = readBoolean(json, "isHaveMessage", false);
        model.companyId = readString(json, "companyId");
        model.updateDesc = readString(json, "updateDesc");
        // Without a driverInfo object in the reply, these fields stay at what the new model starts
        // with.
        JSONObject driver = readObj(json, "driverInfo");
        if (driver != null) {
            model.driverInfo.orderId = readString(driver, "orderId");
            model.driverInfo.driverId = readInt(driver, "driverId", 0);
            model.driverInfo.driverNum = readString(driver, "driverNum");
            model.driverInfo.dirverName = readString(driver, "driverName");
            model.driverInfo.vehicleColor = readString(driver, "vehicleColor");
            model.driverInfo.brand = readString(driver, "brand");
            model.driverInfo.vehicleNo = readString(driver, "vehicleNo");
            model.driverInfo.vehicleModel = readString(driver, "vehicleModel");
            model.driverInfo.carEnergyType = readInt(driver, "carEnergyType", 0);
            // The reply keys phone and originalPhone land in phoneNumber and driverOriginalPhone,
            // and driverName lands in dirverName, so searching for the key names won't find these
            // fields.
            model.driverInfo.phoneNumber = readString(driver, "phone");
            model.driverInfo.driverOriginalPhone = readString(driver, "originalPhone");
            model.driverInfo.isCollect = readBoolean(driver, "isCollect", false);
            // optDouble gives 0 when rating is missing or not numeric; the double is then narrowed
            // to float.
            model.driverInfo.rating = (float) driver.optDouble("rating", 0);
            model.driverInfo.lat = readString(driver, "lat");
            model.driverInfo.lon = readString(driver, "lon");
            JSONArray labels = readArr(driver, "driverHotLabels");
            // Same bound as priceDesc: entries past the end of either the reply array or
            // driverHotLabels are not copied.
            for (int i = 0; labels != null && i < labels.length() && i < model.driverInfo.driverHotLabels.length; i++) {
                model.driverInfo.driverHotLabels[i] = labels.optString(i, "");
            }
        }
        // The picture list is replaced, not merged: a reply without picList leaves it empty, and
        // entries for which readObj gives null are skipped.
        picList.clear();
        JSONArray pics = readArr(json, "picList");
        for (int i = 0; pics != null && i < pics.length(); i++) {
            JSONObject item = readObj(pics, i);
            if (item != null) {
                EventPicList pic = new EventPicList();
                pic.title = readString(item, "title");
                pic.imageUrl = readString(item, "imageUrl");
                pic.linkUrl = readString(item, "linkUrl");
                picList.add(pic);
            }
        }
        // Sets title and descList from this same reply, after the order fields have been read.
        readDescList(json);
        rollOrder = model;
    }

    /**
     * Keeps the reply's title and descriptions (descList, newest last); an error reply, which
     * arrives whole, leaves its msg as the only description.
     */
    private void readDescList(JSONObject json) {
        // Cleared first, so each reply replaces the previous list and a null reply leaves it
        // empty.
        descList.clear();
        if (json == null) {
            return;
        }
        // A reply that has descList is read the normal way even if it also has code; on this error
        // path title keeps its old value, e.g. {"code":2,"msg":"m"} gives descList ["m"] and the
        // same title as before.
        if (json.has("code") && !json.has("descList")) {
            descList.add(readString(json, "msg"));
            return;
        }
        // title is shared with readOrderCancelt; getTitle returns whichever of the two read last.
        title = readString(json, "title");
        JSONArray descs = readArr(json, "descList");
        for (int i = 0; descs != null && i < descs.length(); i++) {
            // optString turns a numeric entry into its text, so ["a", 3] gives "a" and "3".
            descList.add(descs.optString(i, ""));
        }
    }

    private void monitorCreateOrderParams() {

    }

    /**
     * Told by readCreateOrder, once for each create-order reply that is not null, whether an order
     * was made: true only for a success status that is not a duplicate and has a non-empty
     * orderId.
     */
    public interface AsyncTokenListener {
        void onTokenResult(boolean isSuccess);
    }

    /**
     * While null, readCreateOrder tells no one; setAsyncTokenListener sets it.
     */
    private AsyncTokenListener asyncTokenListener = null;

    /**
     * 取消费用询问
     */
    ParserListener parserCancelFee = new WaitResultViewModel$2(this);

    /**
     * Reads the reply that parserCancelFee (WaitResultViewModel$2) is given.
     */
    void readCancelFee(JSONObject json) {
        // isPayment: cancelling now costs a fee; descList says how much and why.
        isPayment = readBoolean(json, "isPayment", false);
        readDescList(json);
    }

    /**
     * A failed status code reaches the current parser as null: readRollOrder and readCreateOrder
     * then return at once and keep their state, while readDescList leaves descList empty.
     */
    @Override
    public void onResponseStatusCode(int statusCode, String msg) {
        if (parserListener != null) {
            parserListener.parser(null);
        }
    }

    /**
     * The whole error body goes to the current parser, which is why readDescList and
     * readCreateOrder check for a code key that comes without their usual content key.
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

    /**
     * Starts empty; set by readDescList on a normal reply and by readOrderCancelt.
     */
    private String title = "";

    /**
     * Cancel reasons from the last readOrderCancelt; getDescListt returns this same list.
     */
    private ArrayList<ReasonInfo> descList2 = new ArrayList<ReasonInfo>();

    ParserListener parserNearByCar = new WaitResultViewModel$3(this);

    public WaitResultViewModel(Context mContext) {
        super(mContext);
    }

    /**
     * The next sendRequest* overwrites this again, so it only affects a reply already awaited.
     */
    public void setParserListener(ParserListener pl) {
        parserListener = pl;
    }

    public void setAsyncTokenListener(AsyncTokenListener listener) {
        asyncTokenListener = listener;
    }

    /**
     *  取消请求回调
     */
    ParserListener parserOrderCancel = new WaitResultViewModel$4(this);

    /**
     * Reads the reply that parserOrderCancel (WaitResultViewModel$4) is given.
     */
    void readOrderCancel(JSONObject json) {
        // Only descList and title change; rollOrder keeps the order state until the next
        // roll-order reply.
        readDescList(json);
    }

    /**
     *  请求离线支付回调
     */
    ParserListener parserPayOffline = new WaitResultViewModel$5(this);

    /**
     * Reads the reply that parserPayOffline (WaitResultViewModel$5) is given.
     */
    void readPayOffline(JSONObject json) {
        // Only descList and title change; rollOrder and isPayment stay as they were.
        readDescList(json);
    }

    /**
     *  请求订单取消费用回调
     */
    ParserListener parserOrderCancelt = new WaitResultViewModel$6(this);

    /**
     * Reads the reply that parserOrderCancelt (WaitResultViewModel$6) is given.
     */
    void readOrderCancelt(JSONObject json) {
        // The cancel reasons, with the title shown above them.
        descList2.clear();
        // Because title is shared with readDescList, getTitle shows the reason list's title until
        // another reply sets it.
        title = readString(json, "title");
        JSONArray reasons = readArr(json, "reasonList");
        for (int i = 0; reasons != null && i < reasons.length(); i++) {
            // Entries for which readObj gives null are skipped, so descList2 can hold fewer items
            // than reasonList.
            JSONObject item = readObj(reasons, i);
            if (item != null) {
                ReasonInfo reason = new ReasonInfo();
                reason.id = readString(item, "id");
                reason.value = readString(item, "value");
                descList2.add(reason);
            }
        }
    }

    ParserListener parserCreateOrder = new WaitResultViewModel$7(this);

    /**
     * Reads the created order into responsData2; an error reply, which arrives whole, leaves its
     * msg as the message. The token listener hears whether an order was made with the token.
     */
    void readCreateOrder(JSONObject json) {
        // A null reply, which comes after a failed status code, leaves responsData2 as it was and
        // does not tell the token listener.
        if (json == null) {
            return;
        }
        ResponsData data = new ResponsData();
        // An error body has code but no orderId, while a body with orderId is read as a success
        // even if it also has code. Example: {"code":-5,"msg":"m"} gives createStatus and
        // orderFlag of -5, message "m" and an empty orderId.
        if (json.has("code") && !json.has("orderId")) {
            data.createStatus = readInt(json, "code", -1);
            data.orderFlag = data.createStatus;
            data.message = readString(json, "msg");
        } else {
            data.orderId = readString(json, "orderId");
            data.orderNo = readString(json, "orderNo");
            // A success body without orderFlag counts as CREATE_ORDER_SUCCESS; createStatus equals
            // orderFlag in both branches, so either one can be checked against ResponsData's
            // constants.
            data.orderFlag = readInt(json, "orderFlag", ResponsData.CREATE_ORDER_SUCCESS);
            data.createStatus = data.orderFlag;
            data.orderFlagDesc = readString(json, "orderFlagDesc");
            data.countDownSec = readString(json, "countDownSec");
            data.onlinePay = readBoolean(json, "onlinePay", false);
            data.bindCreditCard = readBoolean(json, "bindCreditCard", false);
            data.isDuplicate = readBoolean(json, "isDuplicate", false);
            data.duplicateDesc = readString(json, "duplicateDesc");
            // The success body's text comes from message, the error body's from msg.
            data.message = readString(json, "message");
            JSONArray descs = readArr(json, "descList");
            for (int i = 0; descs != null && i < descs.length(); i++) {
                data.descList.add(descs.optString(i, ""));
            }
        }
        // Assigned before the listener runs, so getResponsData inside onTokenResult already
        // returns this reply.
        responsData2 = data;
        if (asyncTokenListener != null) {
            // Example: status 0, isDuplicate false and orderId "A1" give true; an error body
            // {"code":0} gives false because orderId stays empty, and isDuplicate true gives false
            // whatever the status.
            asyncTokenListener.onTokenResult(data.createStatus == ResponsData.CREATE_ORDER_SUCCESS
                    && !data.isDuplicate && data.orderId.length() > 0);
        }
    }

    /**
     * 创建订单请求的返回数据
     */
    public static class ResponsData implements Serializable {
        /**
         * Values for createStatus and orderFlag: 0 means success and the others are negative,
         * compared with the code or orderFlag the server sends.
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
        /**
         * Filled only from a success body; an error body leaves it empty.
         */
        public ArrayList<String> descList = new ArrayList<String>();

        /**
         * Equals orderFlag once readCreateOrder has filled the object; a fresh ResponsData reads
         * as a success until then.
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
     * Returns the list itself, which the next roll-order reply with allotResult clears and
     * refills; copy it to keep a snapshot.
     */
    public ArrayList<EventPicList> getPicLists() {
        return picList;
    } // function getPicLists()

    /**
     * The same list readOrderCancelt clears and refills, not a copy.
     */
    public ArrayList<ReasonInfo> getDescListt() {
        return descList2;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The same list every readDescList call clears, not a copy.
     */
    public ArrayList<String> getDescList() {
        return descList;
    }

    ParserListener parserUpdatePositionSwitch = new WaitResultViewModel$8(this);

    /**
     * Reads the reply that parserUpdatePositionSwitch (WaitResultViewModel$8) is given.
     */
    void readUpdatePositionSwitch(JSONObject json) {
        // Only descList and title change; the share setting itself is not kept on this object.
        readDescList(json);
    }

    /**
     * The orderNo argument is sent as orderId; the reply updates getOrderStatus, getPicLists,
     * getTitle and getDescList only when it has allotResult.
     */
    public void sendRequestRollOrder(RequestListener rcb, String orderNo) {
        funID = URLCenter.eARFuncID.E_USER_ORDERALLOT;
        // params is shared by every request on this instance; clearing it drops the previous
        // request's keys before this request's keys are added.
        params.clear();
        params.put("orderId", orderNo);
        // Set before sendRequest so the reply to this request is read by parserRollOrder.
        parserListener = parserRollOrder;
        sendRequest(rcb);
    }

    /**
     * Switches the sharing of the rider's position with the driver of the order; token is "1"
     * to share and "0" to stop.
     */
    public void sendRequestUpdatePositionSwitch(RequestListener rcb, String orderNo, String token) {
        funID = URLCenter.eARFuncID.E_ORDER_UPDATE_POSITIONSWITCH;
        params.clear();
        params.put("orderId", orderNo);
        // token is sent as positionSwitch exactly as given; nothing here checks that it is "1" or
        // "0".
        params.put("positionSwitch", token);
        parserListener = parserUpdatePositionSwitch;
        sendRequest(rcb);
    }

    /**
     * 取消费用询问
     *
     * @param rcb
     * @param orderNo
     */
    public void sendRequestCancelFee(RequestListener rcb, String orderNo) {
        // The reply sets isPayment() and descList through readCancelFee.
        funID = URLCenter.eARFuncID.E_ORDER_VERIFICATION_CANCELORDER;
        params.clear();
        params.put("orderId", orderNo);
        parserListener = parserCancelFee;
        sendRequest(rcb);
    }

    /**
     * 请求创建订单
     * @param rcb
     * @param requestData
     */
    /**
     * Sends every field of the order that is set, under its own name, with the async token as a
     * header, so that a resend of the same order is known as one.
     */
    public void sendRequestCreateOrder(RequestListener rcb, CreateOrderData requestData, boolean isText) {
        // Kept so getRequestData returns the order last sent, even when the request fails.
        info = requestData;
        funID = URLCenter.eARFuncID.E_ORDER_CREATE;
        params.clear();
        // getFields lists public fields, inherited ones included, and static ones are skipped so
        // constants are not sent. Each non-null value is sent under the field's name, e.g. a
        // startlatitude field holding "31.2" becomes startlatitude=31.2. Null fields are left out,
        // while primitive fields are boxed and always sent, even 0 and false.
        for (java.lang.reflect.Field field : CreateOrderData.class.getFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(requestData);
                if (value != null) {
                    params.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                // A field that can't be read is logged and left out, and the other fields are
                // still sent.
                e.printStackTrace();
            }
        }
        parserListener = parserCreateOrder;
        sendRequest(rcb);
    }

    /**
     * 以默认参数请求创建订单
     *
     * @param createOrder
     */
    public void sendRequestCreateOrder(RequestListener rcb, CreateOrderData createOrder) {
        sendRequestCreateOrder(rcb, createOrder, false);
    }

    /**
     * 重新下单
     *
     * @param rcb
     * @param dispatchTo
     * @param newOrderNo
     */
    public void sendRequestNearByCar(RequestListener rcb, String oldNo, String newOrderNo,
                                     String dispatchTo) {

      }

    /**
     * 取消请求
     *
     * @param rcb
     * @param orderNo
     * @param payFee the reason the rider wrote (escaped), or ""
     * @param walletCashFee the id of the reason chosen from the list, or ""
     */
    public void sendRequestOrderCancel(RequestListener rcb, String orderNo, String payFee, String walletCashFee) {
        funID = URLCenter.eARFuncID.E_ORDER_CANCEL;
        params.clear();
        params.put("orderId", orderNo);
        params.put("cancelReason", payFee);
        // The reasonId choices are the ReasonInfo ids that the reply to sendRequestOrderCancelt
        // puts in getDescListt.
        params.put("reasonId", walletCashFee);
        parserListener = parserOrderCancel;
        sendRequest(rcb);
    }

    /**
     * 请求离线支付
     *
     * @param rcb
     * @param orderNo
     */
    public void sendRequestPayOffline(RequestListener rcb, String orderNo) {
        funID = URLCenter.eARFuncID.E_ORDER_UPDATE_PARSERPAY;
        params.clear();
        params.put("orderId", orderNo);
        parserListener = parserPayOffline;
        sendRequest(rcb);
    }

    /**
     * 请求取消费用
     *
     * @param rcb
     * @param orderNo
     */
    public void sendRequestOrderCancelt(RequestListener rcb, String orderNo) {
        // The reply fills getDescListt and getTitle through readOrderCancelt.
        funID = URLCenter.eARFuncID.E_ORDER_REASONLIST_CANCELORDER;
        params.clear();
        params.put("orderId", orderNo);
        parserListener = parserOrderCancelt;
        sendRequest(rcb);
    }

    @Override
    public void sendRequest(RequestListener rcb) {
        super.sendRequest(rcb);
    }

    /**
     * The parser the last sendRequest* chose reads the content before the listener hears of it.
     */
    @Override
    public void onParser(boolean parsered, JSONObject response) {
        // parserListener is null only after setParserListener(null); the response then goes to
        // super.onParser unread.
        if (parserListener != null) {
            parserListener.parser(response);
        }
        super.onParser(parsered, response);
    }

    /**
     * Never null: it starts as an empty RollOrderModel and is only replaced by a filled one.
     */
    public RollOrderModel getOrderStatus() {
        return rollOrder;
    }

    private void fade() {
            }

    /**
     * A token for one order: the time it was first sent and where it goes from and to.
     */
    public String createAsyncToken(long orderNo, CreateOrderData requestData) {
        // The same orderNo, service type and four coordinates always give the same token.
        String trip = requestData.serviceType + requestData.startlatitude + requestData.startlongitude
                + requestData.endlatitude + requestData.endlongitude;
        // hashCode may be negative, and toHexString then gives its two's-complement form in eight
        // digits: -1 becomes ffffffff, so a token for orderNo 1700 would read 1700-ffffffff.
        return orderNo + "-" + Integer.toHexString(trip.hashCode());
    }

    /**
     * Null until the first create-order reply that is not null.
     */
    public ResponsData getResponsData() {
        return responsData2;
    }

    /**
     * Null until sendRequestCreateOrder has run once.
     */
    public CreateOrderData getRequestData() {
        return info;
    }

    private CreateOrderData info;

    public NearByCarList getCarList() {//无相应
        return list;
    }

    static {
        // Runs once when the class loads and calls ELibrary's i1 with a fixed string.
        ELibrary.getLibrary().i1("MjI4Mg==");
    }
}
