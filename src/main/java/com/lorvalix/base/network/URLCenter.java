/*
 * Maps each eARFuncID constant to a server-relative request path and returns it through getUrl.
 * The constructor fills a String array indexed by the constant's ordinal, and no method in this
 * class writes to it afterward, so an instance gives the same path for the same ID every time.
 * Most paths are the instance prefix "/resource/m/ucar/" plus a segment ending in "?", so callers
 * can append query parameters directly. The refresh-key entry is the exception: it starts at
 * "/resource/common/". Loading the class first runs a static initializer that calls into ELibrary,
 * and an instance must be constructed before any lookup.
 */
package com.lorvalix.base.network;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

/**
 * Both the class and getUrl are final, so a subclass cannot change the mapping; within this class,
 * the constructor is the only place that writes paths.
 */
public final class URLCenter {
    /**
     * Each constant works as an array index through ordinal(), so declaration order, not the name,
     * picks its slot: E_BASE_START is slot 0, E_BASE_VERSION slot 1, and so on. New IDs must be
     * declared before E_AR_FUNC_ID_MAX. A constant declared after it gets an ordinal at or beyond
     * the table length, and its assignment in the constructor throws
     * ArrayIndexOutOfBoundsException.
     */
    public static enum eARFuncID {
        E_BASE_START,
        E_BASE_VERSION,
        E_BASE_HOMEPAGE,
        E_BASE_LOCAIONCITY,
        E_BASE_VERIFY_CODE,
        E_BASE_ESTIMATEFEE,
        E_BASE_HOST_URL,
        E_BASE_CITY_LIST,
        E_BASE_BANKCARDS,

        E_BASE_BINDBANKCARDLIST,
        E_BASE_SHARE,
        E_BASE_DEVICETOKEN,
        E_BASE_COUNTRYCODE_LIST,
        E_BASE_MESSAGE_VERIFICATIONCODE,
        E_BASE_HOSTURL_NAVIGATOR,
        E_BASE_DATA,


        /**
         * The order group starts here in declaration order, but the constructor assigns these IDs
         * in a different order; the slot each string lands in comes from ordinal() alone.
         */
        E_ORDER_SERVING_ORDER,
        E_ORDER_LIST,
        E_ORDER_FAMILY_LIST,
        E_ORDER_DETAIL,
        E_ORDER_CREATE,
        E_ORDER_DELETE,
        E_ORDER_CANCEL,
        E_ORDER_COMFIRM,
        E_ORDER_QUERY,
        E_ORDER_QUERY_TYPE,
        E_ORDER_EVALUATE,
        E_ORDER_HISTORY_RIDER_LIST,

        E_ORDER_VERIFICATION_CANCELORDER,
        E_ORDER_REASONLIST_CANCELORDER,
        E_ORDER_ALLSTATUS,
        E_ORDER_UPDATE_POSITIONSWITCH,
        E_PRICE_VEHICLE_LIST,

        E_ORDER_UPDATE_PARSERPAY,
        E_PRICE_GET_FLIGHTNIFO,
        E_ACCOUNTCENTER_LIST,
        E_USECARPURPOSE_LISE,
        E_USER_LOGIN,
        E_USER_LOGOUT,
        E_USER_INFO_ACTION,
        E_USER_SIMPLEINFO_ACTION,
        E_USER_ORDERALLOT,
        E_USER_FEEDBACK,
        E_USER_BALANCEDESC,
        E_USER_GETDISCOUNTPLAN,
        E_USER_FOROTHERSDESC,
        E_USER_DELETEOTHERDESC,
        E_USER_MEMBERMONEY,
        E_USER_RECHARGE_DESC,
        E_USER_ADD_ADDRESSCOLLECTION,
        E_USER_DELETE_ADDRESSCOLLECTION,
        E_USER_LIST_ADDRESSCOLLECTION,
        E_USER_LIST_DRIVER,
        E_USER_DELETE_DRIVER,
        E_USER_ADD_DRIVER,
        E_USER_SHARE,
        E_USER_MODIFY_PASSWORD,
        E_USER_MODIFY_PERSON_INFO,
        E_USER_MEMBER_IMAGE_UPLOAD,
        E_USER_LOCATION_CAR,
        E_USER_LIST_IDENTITYTYPE,
        E_USER_VERIFY_TELPHONE,
        E_USER_ORDER_SHARE,
        E_USER_SETITEMS_LIST,
        E_USER_SETITEMS_SUBMIT,


        //支付卡相关API
        E_BANKCARD_VERRIFYCREDITCARD,
        E_BANKCARD_UNBINGCREAITCARD,
        E_BANKCARD_VERRIFYCODE,
        E_BANKCARD_PAY_OR_RECHARGE,
        E_BANKCARD_CARDINFO,
        E_BANKCARD_UNPAID_ORDER,


        E_COUPON_LIST_M,
        E_COUPON_LIST_O,

        E_INVOICE_NEW,
        E_INVOICE_REMARK,
        E_INVOICE_JOURNEY_DETAIL,
        E_PAY_EXPLAIN,
        E_PAY_CHECKOUT_NEW,  // 在线支付充值
        E_PAY_RECHARGE,
        E_ELECTRONIC_ORDER_LIST,
        E_ELECTRONIC_ORDER_UPDOWN_ADDRES,
        E_ELECTRONIC_ORDER_SEND,
        E_MESSAGE_PUSHRESULT,

        E_INVOICE_HISTORY_LIST,
        E_INVOICE_HISTORY_INFO,
        E_INVOICE_HISTORY_REMOVE,
        E_INVOICE_PRIOR_SET_LIST,
        E_INVOICE_PRIOR_SET_ADD,
        E_INVOICE_PRIOR_SET_DELETE,
        E_INVOICE_PRIOR_SET_MODIFY,
        E_INVOICE_LAST_SUCCESS_SUBMIT,

        E_ENTERPRISE_LIST,  //企业列表获取
        E_ENTERPRISE_DEFAULT_SUBMIT,    //设置默认企业
        E_SHARE_POP,
        E_ORDERSHARE_COMMENT,
        E_ALLORDER_READ,
        E_TRIP_FEE_DETAIL,
        E_CALC_ORDER_FEE,   //订单费用明细
        E_COMMENT_SEL,

        E_CreatOrder_NeedPay,
        E_MESSAGE_ALLREAD,

        E_BANNER_DATA,

        E_UPLOAD_MEMBER_ICON,

        E_CDMS_ShareTravel,
        E_MISC_PROMATIONS,
        E_GET_MEMBER_SIMPLEINFO,
        E_CDMS_MODIFYBOARDPOSITION,
        E_CDMS_MODIFYDEST,
        E_GET_MONITOR_OPEN_STATUS,

        E_COMMON_REFRESH_KEY,
        E_UPGRADE_PATCH,

        E_MESSAGE_DELETE,

        E_COUPONS_DELETE,

        E_BALANCE_DELETE,

        E_HISTORY_PASSENGER_DELETE,

        E_INVITATION_DELETE,

        E_QUERY_CUSTOM_SERVICE,
        E_ADD_OR_UPDATE_CUSTOM_SERVICE,
        E_ORDER_CUSTOM_SERVICE,

        E_MEETING_INVITATIONS_LIST,
        E_REDEEM_COUPON,
        E_MY_WALLET,
        E_MEMBERINFO_GRADE,
        E_MILEAGE_LIST,
        E_MILEAGE_DELETE,
        E_MILEAGE_INCREMENT,
        E_USER_CERTIFICATION,

        E_ADD_PARTY_CAR,
        E_SHARE_PARTY_CAR,
        E_PARTY_USE_CAR_LIST,
        E_QUERY_PARTY_PARAM,
        E_PARTY_CAR_LIST,
        E_HOMEPAGE_POPUP,
        E_FAMILY_ACCOUNT,
        E_ADD_FAMILY_ACCOUNT,
        E_FAMILY_ACCOUNT_SHARE,
        E_FAMILY_ACCOUNT_DETAIL,
        E_FAMILY_ACCOUNT_REMOVE,
        E_FAMILY_ACCOUNT_EDIT_NAME,
        E_FAMILY_ACCOUNT_HIDE_ADDRESS,
        E_GET_ORDER_USER_LIST,

        E_INVITATION_MEETING_LIST,
        E_INVITATION_PARTY_LIST,
        E_INVITATION_MY_PARTY_LIST,

        E_COMPANY_QUIT, //退出企业
        E_ADVANCE_COMPANY_LIST, //获取企业列表
        E_COMPANY_MEMBER_INFO,  // 高级企业用户账户信息
        E_COMPANY_EMAIL_BIND,
        E_COMPANY_MEMBER_MONEY,
        E_COMPANY_BALANCEDESC,
        E_COMPANY_BANKCARDLIST,

        E_GET_PLUGIN_LIST,
        E_GET_USER_PREFERENCE_LIST,
        E_PUT_USER_PREFERENCE_LIST,

        E_PUT_USER_SEND_DRIVER_MESSAGE,
        E_REVOKE_USER_SEND_DRIVER_MESSAGE,
        E_GET_USER_SEND_DRIVER_MESSAGE,
        E_PUT_USER_SEND_DRIVER_MESSAGE_STATUS,

        E_GAT_PAYMENT_METHOD,
        E_SET_PAYMENT_METHOD,
        E_CREDITCARD_PUSH_STATUS,


        // number of entries, used as the table size
        E_AR_FUNC_ID_MAX;

        /**
         * Writes the SingleDex Class object to standard output, which Class.toString renders as
         * "class com.lorvalix.singledex.SingleDex".
         */
        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    static {
        // Runs once, when the JVM initializes URLCenter, which happens before the first
        // constructor call completes. Referencing only the nested eARFuncID does not trigger it,
        // because a nested type is initialized on its own. The string is passed exactly as written
        // to the object that ELibrary.getLibrary() returns.
        ELibrary.getLibrary().i1("MjQ1Mg==");
    }

    /**
     * Null until the constructor replaces it. Slots for IDs that the constructor never assigns,
     * such as E_BASE_SHARE and E_INVOICE_REMARK, stay null, and getUrl passes that null on to the
     * caller.
     */
    private String[] urlTable = null;
    /**
     * Field initializers run before the constructor body, so this prefix is already set when the
     * table is built. Each entry is concatenated only once, so changing the prefix after
     * construction would not alter the stored paths; the field is private and has no setter.
     */
    private String resourcePrefix = "/resource/m/ucar/";
    /**
     * Public and non-final, so callers can read or flip it at any time. Its value has no effect on
     * the paths that getUrl returns.
     */
    public boolean debugEnabled = false;

    /**
     * Every assignment below has the form slot = prefix + segment. Together they give a lookup
     * table that stays fixed once this constructor returns.
     */
    public URLCenter() {
        // E_AR_FUNC_ID_MAX is the last constant, so its ordinal equals the number of constants
        // before it. With N real IDs, the valid slots are 0 to N-1, and the sentinel itself gets
        // no slot.
        urlTable = new String[eARFuncID.E_AR_FUNC_ID_MAX.ordinal()];

        // Worked example: E_BASE_START has ordinal 0, so urlTable[0] becomes
        // "/resource/m/ucar/base/appStartNew?".
        urlTable[eARFuncID.E_BASE_START.ordinal()] = resourcePrefix + "base/appStartNew?";
        urlTable[eARFuncID.E_BASE_VERSION.ordinal()] = resourcePrefix + "base/versionUpGrade?";
        urlTable[eARFuncID.E_BASE_HOMEPAGE.ordinal()] = resourcePrefix + "base/mainnew?";
        urlTable[eARFuncID.E_BASE_LOCAIONCITY.ordinal()] = resourcePrefix + "base/mycity?";
        // Some IDs named as base entries sit under crm/base rather than base, so the ID prefix
        // does not tell you the path segment.
        urlTable[eARFuncID.E_BASE_VERIFY_CODE.ordinal()] = resourcePrefix + "crm/base/validatecode?";
        // A user ID assigned among the base entries, and the only one using the scdms segment. Its
        // position in this list changes nothing, because the slot comes from the ordinal.
        urlTable[eARFuncID.E_USER_MODIFY_PASSWORD.ordinal()] = resourcePrefix + "scdms/user/modifypw?";
        urlTable[eARFuncID.E_BASE_ESTIMATEFEE.ordinal()] = resourcePrefix + "price/product/estimatefee?";
        urlTable[eARFuncID.E_BASE_HOST_URL.ordinal()] = resourcePrefix + "base/hostUrlNavigator?";
        urlTable[eARFuncID.E_BASE_CITY_LIST.ordinal()] = resourcePrefix + "base/servercitylist?";
        urlTable[eARFuncID.E_BASE_BANKCARDS.ordinal()] = resourcePrefix + "crm/base/bankcards?";
        urlTable[eARFuncID.E_BASE_BINDBANKCARDLIST.ordinal()] = resourcePrefix + "crm/bankcard/list?";
        urlTable[eARFuncID.E_BASE_DEVICETOKEN.ordinal()] = resourcePrefix + "crm/base/deviceToken?";
        urlTable[eARFuncID.E_BASE_COUNTRYCODE_LIST.ordinal()] = resourcePrefix + "base/countryList?";
        urlTable[eARFuncID.E_BASE_MESSAGE_VERIFICATIONCODE.ordinal()] = resourcePrefix + "base/validCode4Login?";
        // Gets the same path as E_BASE_HOST_URL above. The two are separate slots, so editing one
        // string leaves the other unchanged.
        urlTable[eARFuncID.E_BASE_HOSTURL_NAVIGATOR.ordinal()] = resourcePrefix + "base/hostUrlNavigator?";
        urlTable[eARFuncID.E_BASE_DATA.ordinal()] = resourcePrefix + "base/data?";

        urlTable[eARFuncID.E_ORDER_LIST.ordinal()] = resourcePrefix + "cdms/order/list?";
        urlTable[eARFuncID.E_ORDER_FAMILY_LIST.ordinal()] = resourcePrefix + "cdms/order/familyOrderList?";
        urlTable[eARFuncID.E_ORDER_CREATE.ordinal()] = resourcePrefix + "cdms/order/create?";
        urlTable[eARFuncID.E_ORDER_DELETE.ordinal()] = resourcePrefix + "cdms/order/delete?";
        urlTable[eARFuncID.E_ORDER_CANCEL.ordinal()] = resourcePrefix + "cdms/order/cancel?";
        urlTable[eARFuncID.E_ORDER_COMFIRM.ordinal()] = resourcePrefix + "cdms/order/pay?";
        urlTable[eARFuncID.E_ORDER_DETAIL.ordinal()] = resourcePrefix + "cdms/order/detail?";
        urlTable[eARFuncID.E_ORDER_QUERY.ordinal()] = resourcePrefix + "cdms/order/abnor?";
        urlTable[eARFuncID.E_ORDER_QUERY_TYPE.ordinal()] = resourcePrefix + "cdms/order/abnor/type?";
        urlTable[eARFuncID.E_ORDER_EVALUATE.ordinal()] = resourcePrefix + "crm/member/commentInfo?";
        urlTable[eARFuncID.E_ORDER_SERVING_ORDER.ordinal()] = resourcePrefix + "cdms/order/servingOrder?";
        urlTable[eARFuncID.E_ORDER_HISTORY_RIDER_LIST.ordinal()] = resourcePrefix + "crm/passenger/getList?";

        urlTable[eARFuncID.E_ORDER_VERIFICATION_CANCELORDER.ordinal()] = resourcePrefix + "cdms/order/cancelFee?";
        urlTable[eARFuncID.E_ORDER_REASONLIST_CANCELORDER.ordinal()] = resourcePrefix + "cdms/order/cancelReason?";
        urlTable[eARFuncID.E_ORDER_ALLSTATUS.ordinal()] = resourcePrefix + "cdms/order/allstatus?";
        // This order-group ID uses the dispatch segment directly under the prefix, outside
        // cdms/order.
        urlTable[eARFuncID.E_ORDER_UPDATE_POSITIONSWITCH.ordinal()] = resourcePrefix + "dispatch/updatePositionSwitch?";

        urlTable[eARFuncID.E_ORDER_UPDATE_PARSERPAY.ordinal()] = resourcePrefix + "cdms/order/pay/offline?";
        urlTable[eARFuncID.E_PRICE_VEHICLE_LIST.ordinal()] = resourcePrefix + "price/vehicle/vehiclelist?";
        urlTable[eARFuncID.E_PRICE_GET_FLIGHTNIFO.ordinal()] = resourcePrefix + "price/flight/flightinfo/detail?";
        urlTable[eARFuncID.E_ACCOUNTCENTER_LIST.ordinal()] = resourcePrefix + "crm/ent/settleCenters?";
        urlTable[eARFuncID.E_USECARPURPOSE_LISE.ordinal()] = resourcePrefix + "crm/ent/useCarPurposes?";

        urlTable[eARFuncID.E_USER_INFO_ACTION.ordinal()] = resourcePrefix + "crm/member/info?";
        urlTable[eARFuncID.E_USER_SIMPLEINFO_ACTION.ordinal()] = resourcePrefix + "crm/member/simpleinfo?";
        urlTable[eARFuncID.E_USER_LOGIN.ordinal()] = resourcePrefix + "crm/base/login?";
        urlTable[eARFuncID.E_USER_LOGOUT.ordinal()] = resourcePrefix + "crm/base/logout?";
        urlTable[eARFuncID.E_USER_ORDERALLOT.ordinal()] = resourcePrefix + "dispatch/orderallot?";
        urlTable[eARFuncID.E_USER_FEEDBACK.ordinal()] = resourcePrefix + "crm/member/advice?";
        // The same memberImageUpload path is stored again under E_UPLOAD_MEMBER_ICON further down;
        // both strings must be changed to move that endpoint.
        urlTable[eARFuncID.E_USER_MEMBER_IMAGE_UPLOAD.ordinal()] = resourcePrefix + "crm/member/memberImageUpload?";
        urlTable[eARFuncID.E_USER_MODIFY_PERSON_INFO.ordinal()] = resourcePrefix + "crm/member/modifypersonInfo?";
        urlTable[eARFuncID.E_USER_LOCATION_CAR.ordinal()] = resourcePrefix + "dispatch/nearbycarlist?";

        urlTable[eARFuncID.E_USER_BALANCEDESC.ordinal()] = resourcePrefix + "crm/member/memberBanlanceList?";
        urlTable[eARFuncID.E_USER_GETDISCOUNTPLAN.ordinal()] = resourcePrefix + "crm/getDiscountPlan?";
        urlTable[eARFuncID.E_USER_FOROTHERSDESC.ordinal()] = resourcePrefix + "crm/member/rechargeOther?";
        urlTable[eARFuncID.E_USER_DELETEOTHERDESC.ordinal()] = resourcePrefix + "crm/member/deleteRechargeOther?";
        urlTable[eARFuncID.E_USER_MEMBERMONEY.ordinal()] = resourcePrefix + "cdms/order/memberAvailableMoney?";
        urlTable[eARFuncID.E_USER_RECHARGE_DESC.ordinal()] = resourcePrefix + "crm/member/active?";  //激活充值

        urlTable[eARFuncID.E_USER_LIST_ADDRESSCOLLECTION.ordinal()] = resourcePrefix + "crm/member/memberAddressList?";   //地址收藏列表
        urlTable[eARFuncID.E_USER_ADD_ADDRESSCOLLECTION.ordinal()] = resourcePrefix + "crm/member/addMemberAddress?";     //增加地址收藏
        urlTable[eARFuncID.E_USER_DELETE_ADDRESSCOLLECTION.ordinal()] = resourcePrefix + "crm/member/deleteMemberAddress?";       //删除地址收藏
        urlTable[eARFuncID.E_USER_SHARE.ordinal()] = resourcePrefix + "crm/member/share?";
        urlTable[eARFuncID.E_USER_SETITEMS_LIST.ordinal()] = resourcePrefix + "crm/member/getsettings?";
        urlTable[eARFuncID.E_USER_SETITEMS_SUBMIT.ordinal()] = resourcePrefix + "crm/member/submitsettings?";


        urlTable[eARFuncID.E_USER_LIST_IDENTITYTYPE.ordinal()] = resourcePrefix + "crm/identityTypeList?";
        urlTable[eARFuncID.E_USER_VERIFY_TELPHONE.ordinal()] = resourcePrefix + "crm/member/rechargeval?";
        urlTable[eARFuncID.E_USER_ORDER_SHARE.ordinal()] = resourcePrefix + "crm/member/orderShare?";
        urlTable[eARFuncID.E_USER_LIST_DRIVER.ordinal()] = resourcePrefix + "crm/member/favoriteDriver/list?";
        urlTable[eARFuncID.E_USER_DELETE_DRIVER.ordinal()] = resourcePrefix + "crm/member/cancelFavoriteDriver?";
        urlTable[eARFuncID.E_USER_ADD_DRIVER.ordinal()] = resourcePrefix + "crm/member/addFavoriteDriver?";

        urlTable[eARFuncID.E_INVOICE_NEW.ordinal()] = resourcePrefix + "crm/invoice/new?";
        urlTable[eARFuncID.E_INVOICE_JOURNEY_DETAIL.ordinal()] = resourcePrefix + "crm/invoice/orderList?";
        urlTable[eARFuncID.E_PAY_EXPLAIN.ordinal()] = resourcePrefix + "crm/member/paytype?";
        urlTable[eARFuncID.E_PAY_CHECKOUT_NEW.ordinal()] = resourcePrefix + "cdms/pay/onlineRecharge?";
        urlTable[eARFuncID.E_PAY_RECHARGE.ordinal()] = resourcePrefix + "cdms/pay/topay?";
        urlTable[eARFuncID.E_ELECTRONIC_ORDER_LIST.ordinal()] = resourcePrefix + "crm/invoice/electronicOrderList?"; //电子发票的
        urlTable[eARFuncID.E_ELECTRONIC_ORDER_UPDOWN_ADDRES.ordinal()] = resourcePrefix + "crm/electronic/address/list?"; //电子发票邮寄地址
        urlTable[eARFuncID.E_ELECTRONIC_ORDER_SEND.ordinal()] = resourcePrefix + "crm/electronic/invoice?";    //电子发票申请

        //卡支付绑卡相关API
        urlTable[eARFuncID.E_BANKCARD_VERRIFYCREDITCARD.ordinal()] = resourcePrefix + "crm/bankcard/verrifycreditcard?";
        urlTable[eARFuncID.E_BANKCARD_UNBINGCREAITCARD.ordinal()] = resourcePrefix + "crm/bankcard/unbingcreaitcard?";
        // Card payment goes to a cdms/order path, while the other card operations in this block
        // use crm/bankcard or base.
        urlTable[eARFuncID.E_BANKCARD_PAY_OR_RECHARGE.ordinal()] = resourcePrefix + "cdms/order/bankcardpay?";
        urlTable[eARFuncID.E_BANKCARD_VERRIFYCODE.ordinal()] = resourcePrefix + "crm/bankcard/verrifycode?";
        urlTable[eARFuncID.E_BANKCARD_CARDINFO.ordinal()] = resourcePrefix + "base/queryCardInfo?";
        urlTable[eARFuncID.E_BANKCARD_UNPAID_ORDER.ordinal()] = resourcePrefix + "cdms/order/unpaid?";

        urlTable[eARFuncID.E_COUPON_LIST_M.ordinal()] = resourcePrefix + "crm/coupon/listM_V1?";
        urlTable[eARFuncID.E_COUPON_LIST_O.ordinal()] = resourcePrefix + "crm/coupon/listO?";
        urlTable[eARFuncID.E_PAY_EXPLAIN.ordinal()] = resourcePrefix + "crm/member/paytype?";
        urlTable[eARFuncID.E_INVOICE_HISTORY_LIST.ordinal()] = resourcePrefix + "crm/invoice/historyList?";
        urlTable[eARFuncID.E_INVOICE_HISTORY_INFO.ordinal()] = resourcePrefix + "crm/invoice/detail?";
        urlTable[eARFuncID.E_INVOICE_HISTORY_REMOVE.ordinal()] = resourcePrefix + "crm/invoice/delete?";
        urlTable[eARFuncID.E_INVOICE_PRIOR_SET_LIST.ordinal()] = resourcePrefix + "crm/invoice/default/list?";
        urlTable[eARFuncID.E_INVOICE_PRIOR_SET_ADD.ordinal()] = resourcePrefix + "crm/invoice/default/add?";
        urlTable[eARFuncID.E_INVOICE_PRIOR_SET_DELETE.ordinal()] = resourcePrefix + "crm/invoice/default/delete?";
        urlTable[eARFuncID.E_INVOICE_PRIOR_SET_MODIFY.ordinal()] = resourcePrefix + "crm/invoice/default/mod?";
        urlTable[eARFuncID.E_INVOICE_LAST_SUCCESS_SUBMIT.ordinal()] = resourcePrefix + "crm/member/invoice?";

        urlTable[eARFuncID.E_PAY_EXPLAIN.ordinal()] = resourcePrefix + "crm/member/paytype?";
        urlTable[eARFuncID.E_MESSAGE_PUSHRESULT.ordinal()] = resourcePrefix + "message/pushResult?";  //消息处理接口

        urlTable[eARFuncID.E_ENTERPRISE_LIST.ordinal()] = resourcePrefix + "crm/enterprise/list?";
        urlTable[eARFuncID.E_ENTERPRISE_DEFAULT_SUBMIT.ordinal()] = resourcePrefix + "crm/enterprise/updateDefaultEnterprise?";
        urlTable[eARFuncID.E_SHARE_POP.ordinal()] = resourcePrefix + "cdms/order/share/popup?";
        urlTable[eARFuncID.E_ORDERSHARE_COMMENT.ordinal()] = resourcePrefix + "cdms/order/share/commit?";
        urlTable[eARFuncID.E_ALLORDER_READ.ordinal()] = resourcePrefix + "cdms/order/allCancelRedPoint?";
        urlTable[eARFuncID.E_TRIP_FEE_DETAIL.ordinal()] = resourcePrefix + "cdms/order/feeStructure?";
        urlTable[eARFuncID.E_CALC_ORDER_FEE.ordinal()] = resourcePrefix + "cdms/order/calcFee?";  //订单费用明细
        urlTable[eARFuncID.E_COMMENT_SEL.ordinal()] = resourcePrefix + "crm/member/commentSel?";

        urlTable[eARFuncID.E_MESSAGE_ALLREAD.ordinal()] = resourcePrefix + "message/read?";

        urlTable[eARFuncID.E_BANNER_DATA.ordinal()] = resourcePrefix + "crm/member/advertisement?";

        urlTable[eARFuncID.E_MISC_PROMATIONS.ordinal()] = resourcePrefix + "misc/promotions?";

        urlTable[eARFuncID.E_CreatOrder_NeedPay.ordinal()] = resourcePrefix + "cdms/order/needPay?";
        // Duplicates the E_USER_MEMBER_IMAGE_UPLOAD path. Lookups through either ID hit the same
        // endpoint only as long as the two literals match.
        urlTable[eARFuncID.E_UPLOAD_MEMBER_ICON.ordinal()] = resourcePrefix + "crm/member/memberImageUpload?";
        urlTable[eARFuncID.E_CDMS_ShareTravel.ordinal()] = resourcePrefix + "cdms/order/share/travel?";

        // Same path as E_USER_SIMPLEINFO_ACTION; each ID keeps its own copy of the string.
        urlTable[eARFuncID.E_GET_MEMBER_SIMPLEINFO.ordinal()] = resourcePrefix + "crm/member/simpleinfo?";
        urlTable[eARFuncID.E_GET_MONITOR_OPEN_STATUS.ordinal()] = resourcePrefix + "base/getMonitorOpenStatus?";
        urlTable[eARFuncID.E_CDMS_MODIFYDEST.ordinal()] = resourcePrefix + "cdms/order/modifyDestination?";
        urlTable[eARFuncID.E_CDMS_MODIFYBOARDPOSITION.ordinal()] = resourcePrefix + "cdms/order/modifyBoardPosition?";
        // The only entry built without resourcePrefix. It starts at "/resource/common/", so a
        // change to the prefix would not move this endpoint.
        urlTable[eARFuncID.E_COMMON_REFRESH_KEY.ordinal()] = "/resource/common/refreshKey?";

        urlTable[eARFuncID.E_UPGRADE_PATCH.ordinal()] = resourcePrefix + "base/getUpgradePatchForAndroid?";

        urlTable[eARFuncID.E_MESSAGE_DELETE.ordinal()] = resourcePrefix + "message/del?";

        urlTable[eARFuncID.E_COUPONS_DELETE.ordinal()] = resourcePrefix + "crm/deleteCoupon?";

        urlTable[eARFuncID.E_BALANCE_DELETE.ordinal()] = resourcePrefix + "crm/member/deleteMemberBanlance?";

        urlTable[eARFuncID.E_HISTORY_PASSENGER_DELETE.ordinal()] = resourcePrefix + "crm/deletePassenger?";

        urlTable[eARFuncID.E_INVITATION_DELETE.ordinal()] = resourcePrefix + "crm/member/meeting/invitationDelete?";
        // Entries from here on include the crmsupport segment, which is separate from crm. Only
        // resourcePrefix is shared, so renaming a segment means editing each affected line.
        urlTable[eARFuncID.E_QUERY_CUSTOM_SERVICE.ordinal()] = resourcePrefix + "crmsupport/speedyOrder/list?";
        urlTable[eARFuncID.E_ADD_OR_UPDATE_CUSTOM_SERVICE.ordinal()] = resourcePrefix + "crmsupport/speedyOrder/createOrUpdate?";
        urlTable[eARFuncID.E_ORDER_CUSTOM_SERVICE.ordinal()] = resourcePrefix + "crmsupport/speedyOrder/sort?";
        urlTable[eARFuncID.E_MEETING_INVITATIONS_LIST.ordinal()] = resourcePrefix + "crm/meeting/invitations?";
        urlTable[eARFuncID.E_REDEEM_COUPON.ordinal()] = resourcePrefix + "crm/conference/exchange?";
        urlTable[eARFuncID.E_MEMBERINFO_GRADE.ordinal()] = resourcePrefix + "crmsupport/member/grade?";
        urlTable[eARFuncID.E_MILEAGE_LIST.ordinal()] = resourcePrefix + "crmsupport/mileage/list?";
        urlTable[eARFuncID.E_MILEAGE_DELETE.ordinal()] = resourcePrefix + "crmsupport/mileage/delete?";
        urlTable[eARFuncID.E_MILEAGE_INCREMENT.ordinal()] = resourcePrefix + "crmsupport/mileage/increment?";
        urlTable[eARFuncID.E_USER_CERTIFICATION.ordinal()] = resourcePrefix + "crm/member/put/realName?";
        urlTable[eARFuncID.E_MY_WALLET.ordinal()] = resourcePrefix + "crm/member/myWallet?";
        urlTable[eARFuncID.E_ADD_PARTY_CAR.ordinal()] = resourcePrefix + "crmsupport/party/add?";
        urlTable[eARFuncID.E_SHARE_PARTY_CAR.ordinal()] = resourcePrefix + "crmsupport/party/share?";
        urlTable[eARFuncID.E_PARTY_USE_CAR_LIST.ordinal()] = resourcePrefix + "crmsupport/party/list?";
        urlTable[eARFuncID.E_QUERY_PARTY_PARAM.ordinal()] = resourcePrefix + "crmsupport/party/config?";
        urlTable[eARFuncID.E_PARTY_CAR_LIST.ordinal()] = resourcePrefix + "cdms/order/party/list?";
        urlTable[eARFuncID.E_INVITATION_MEETING_LIST.ordinal()] = resourcePrefix + "crm/member/meeting/invitations?";
        urlTable[eARFuncID.E_INVITATION_PARTY_LIST.ordinal()] = resourcePrefix + "crmsupport/member/party/invitations?";
        urlTable[eARFuncID.E_INVITATION_MY_PARTY_LIST.ordinal()] = resourcePrefix + "crmsupport/member/party/list?";

        urlTable[eARFuncID.E_COMPANY_QUIT.ordinal()] = resourcePrefix + "crm/ent/quitEnt?";
        urlTable[eARFuncID.E_ADVANCE_COMPANY_LIST.ordinal()] = resourcePrefix + "crm/ent/advanceEnterpriseList?";
        urlTable[eARFuncID.E_COMPANY_MEMBER_INFO.ordinal()] = resourcePrefix + "crm/ent/advanceEntMember?";
        urlTable[eARFuncID.E_COMPANY_EMAIL_BIND.ordinal()] = resourcePrefix + "crm/companyemail/bind?";
        urlTable[eARFuncID.E_COMPANY_MEMBER_MONEY.ordinal()] = resourcePrefix + "crm/ent/entMemberBalance?";
        urlTable[eARFuncID.E_COMPANY_BALANCEDESC.ordinal()] = resourcePrefix + "crm/ent/entMemberBalanceList?";
        urlTable[eARFuncID.E_COMPANY_BANKCARDLIST.ordinal()] = resourcePrefix + "crm/ent/advanceEntCards?";

        // Gets the same enterprise list path as E_ENTERPRISE_LIST, so both IDs reach one endpoint
        // through separate slots.
        urlTable[eARFuncID.E_GET_PLUGIN_LIST.ordinal()] = resourcePrefix + "crm/enterprise/list?";
        urlTable[eARFuncID.E_HOMEPAGE_POPUP.ordinal()] = resourcePrefix + "base/homePagePopup?";
        urlTable[eARFuncID.E_FAMILY_ACCOUNT.ordinal()] = resourcePrefix + "crm/member/familyAccountList?";
        urlTable[eARFuncID.E_ADD_FAMILY_ACCOUNT.ordinal()] = resourcePrefix + "crm/member/addFamilyAccount?";
        urlTable[eARFuncID.E_FAMILY_ACCOUNT_SHARE.ordinal()] = resourcePrefix + "crm/member/familyAccountShare?";
        urlTable[eARFuncID.E_FAMILY_ACCOUNT_DETAIL.ordinal()] = resourcePrefix + "crm/member/familyAccountDetails?";
        urlTable[eARFuncID.E_FAMILY_ACCOUNT_REMOVE.ordinal()] = resourcePrefix + "crm/member/familyAccountUnbind?";
        urlTable[eARFuncID.E_FAMILY_ACCOUNT_EDIT_NAME.ordinal()] = resourcePrefix + "crm/member/familyAccountEditName?";
        urlTable[eARFuncID.E_FAMILY_ACCOUNT_HIDE_ADDRESS.ordinal()] = resourcePrefix + "crm/member/familyAccountHideAddress?";
        urlTable[eARFuncID.E_GAT_PAYMENT_METHOD.ordinal()] = resourcePrefix + "crm/bankcard/getPaymentMethod?";
        urlTable[eARFuncID.E_SET_PAYMENT_METHOD.ordinal()] = resourcePrefix + "crm/bankcard/setPaymentMethod?";
        urlTable[eARFuncID.E_CREDITCARD_PUSH_STATUS.ordinal()] = resourcePrefix + "crm/creditCard/discount/pushStatus?";
        urlTable[eARFuncID.E_GET_ORDER_USER_LIST.ordinal()] = resourcePrefix + "crm/member/accountList?";

        urlTable[eARFuncID.E_GET_USER_PREFERENCE_LIST.ordinal()] = resourcePrefix + "crm/member/get/myHobbiesList?";
        urlTable[eARFuncID.E_PUT_USER_PREFERENCE_LIST.ordinal()] = resourcePrefix + "crm/member/put/myHobbiesList?";

        urlTable[eARFuncID.E_PUT_USER_SEND_DRIVER_MESSAGE.ordinal()] = resourcePrefix + "cdms/order/message/driver/push?";
        urlTable[eARFuncID.E_REVOKE_USER_SEND_DRIVER_MESSAGE.ordinal()] = resourcePrefix + "cdms/order/message/driver/revocation?";
        urlTable[eARFuncID.E_GET_USER_SEND_DRIVER_MESSAGE.ordinal()] = resourcePrefix + "cdms/order/message/driver/get?";
        // Last assignment. Any eARFuncID added later needs its own line in this constructor;
        // without one, getUrl returns null for it.
        urlTable[eARFuncID.E_PUT_USER_SEND_DRIVER_MESSAGE_STATUS.ordinal()] = resourcePrefix + "cdms/order/message/driver/verify?";
    }

    private void fade() {}

    /**
     * The path stored for the ID, without the host; RequestManager puts the host in front.
     */
    public final String getUrl(eARFuncID handler) {
        // Reads by ordinal with no checks. A null handler throws NullPointerException from
        // ordinal(), and E_AR_FUNC_ID_MAX throws ArrayIndexOutOfBoundsException because its
        // ordinal equals the array length. An unassigned ID returns null, and Java string
        // concatenation would turn that into the text "null" after the host. Example:
        // getUrl(E_ORDER_LIST) returns "/resource/m/ucar/cdms/order/list?".
        return urlTable[handler.ordinal()];
    }
}
