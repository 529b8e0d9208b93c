package com.lorvalix.base.biz.basedata;

import com.edog.ELibrary;

import java.io.Serializable;

import org.json.JSONObject;

public class UCarPayType implements Serializable {
    /**
     * Name under which a list of pay types is stored.
     */
    public static final String KEY = "payTypeList";

    /**支付宝*/
    public static final int PAY_TYPE_ALIPAY = 1;
    /**微信*/
    public static final int PAY_TYPE_WEIXIN = 2;
    /**支付宝wap网站*/
    public static final int PAY_TYPE_ALIPAY_NEW = 3;
    /**京东*/
    public static final int PAY_TYPE_JINGDONG = 4;
    /**银联*/
    public static final int PAY_TYPE_BANKCARD = 5;
    /**代金卡(优惠券)*/
    public static final int PAY_TYPE_VALUECARD = 6;
    /** IOS内购 */
    public static final int PAY_TYPE_APPLEPAY = 7;
    /** 信用卡 */
    public static final int PAY_TYPE_CREDITCARD = 8;


    public String desc;
    public String name;
    /**
     * Holds one of the PAY_TYPE_* codes, 1 to 8.
     */
    public int type;
    public boolean isRecommend;

    public void onParser(JSONObject jsonData) {

    }

    public int getLogoId() {
        // Always 0 here; 0 is never a valid Android resource id, so check it before passing it to
        // a resource lookup.
        return 0;
    }

    private static final long serialVersionUID = 1L;

    static {
        ELibrary.getLibrary().i1("MjM3NQ==");

    }

    private void fade() {

    }
}
