/*
 * Holds one pay type as the server lists it and maps its numeric type to a logo drawable. onParser
 * fills the fields, and getLogoId reads type afterwards, so it returns 0 until a recognised type
 * has been parsed. KEY holds the string "payTypeList".
 */
package com.lorvalix.base.biz.basedata;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.io.Serializable;

import org.json.JSONObject;

public class UCarPayType implements Serializable {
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
    public int type;
    public boolean isRecommend;

    /** A pay type as the server lists it: type, name, desc, isRecommend. */
    public void onParser(JSONObject jsonData) {
        // A null object leaves every field as it was; keys that are missing give type 0, empty
        // strings and false.
        if (jsonData != null) {
            type = jsonData.optInt("type", 0);
            name = jsonData.optString("name", "");
            desc = jsonData.optString("desc", "");
            isRecommend = jsonData.optBoolean("isRecommend", false);
        }
    }

    /**
     * The logo of the pay type; 0 for a type that has none (check it before a resource lookup).
     */
    public int getLogoId() {
        // Both Alipay codes (1 and 3) share one logo. Types 4 and 7, and any unknown code, fall to
        // default and get 0.
        switch (type) {
            case PAY_TYPE_ALIPAY:
            case PAY_TYPE_ALIPAY_NEW:
                return R.drawable.pay_logo_alipay;
            case PAY_TYPE_WEIXIN:
                return R.drawable.pay_logo_weixin;
            case PAY_TYPE_BANKCARD:
                return R.drawable.pay_logo_bankcard;
            case PAY_TYPE_CREDITCARD:
                return R.drawable.pay_logo_creditcard;
            case PAY_TYPE_VALUECARD:
                return R.drawable.pay_logo_valuecard;
            default:
                return 0;
        }
    }

    private static final long serialVersionUID = 1L;

    static {
        ELibrary.getLibrary().i1("MjM3NQ==");

    }

    private void fade() {

    }
}
