/*
 * Holds a fee estimate as public fields. The outer entry has a title, two description strings, a
 * tip, a position and a list of Content items. Each Content describes one car type's estimate,
 * with two fee item lists, coupon details, float factor remarks and styled discount text items.
 * The constructors set every String field except rateLevel to "" and every list to a new empty
 * ArrayList, so code reading a fresh object can skip null checks on them. Int and boolean fields
 * keep Java's defaults of 0 and false.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.util.ArrayList;

public class PreFeeEntry extends BaseEntry {
    static {
        ELibrary.getLibrary().i1("MjQzNA==");
    }

    public String carTypeId;
    public boolean isRealFee;
    public String title;
    public String decone;
    public String dectwo;
    public String tip;
    public int position;
    /**
     * Starts as an empty list, so an estimate with no car types loops zero times instead of
     * failing.
     */
    public ArrayList<Content> listContent;
    /**
     * Unlike the other String fields, the constructor leaves this null, so check it before calling
     * methods on it.
     */
    public String rateLevel;

    public String estimateResult;


    public PreFeeEntry() {
        super();
        isRealFee = false;
        title = "";
        decone = "";
        dectwo = "";
        position = 0;
        listContent = new ArrayList<>();
        carTypeId = "";
        tip = "";
        estimateResult = "";

    }

    private void fade() {
    }

    public static class ActivityDisountItem extends BaseEntry {
        static {
            ELibrary.getLibrary().i1("MjQzMQ==");
        }

        public String color;
        public String text;
        /**
         * The constructor does not set these, so an unfilled item has font size 0 and isItalic
         * false.
         */
        public int androidFontSize;
        public boolean isItalic;

        public ActivityDisountItem() {
            super();
            color = "";
            text = "";
        }

        private void fade() {
        }
    }

    public static class FloatFactorRemarkSpecialItem extends BaseEntry {
        static {
            ELibrary.getLibrary().i1("MjQzMw==");
        }

        public String k;
        public String v;

        public FloatFactorRemarkSpecialItem() {
            super();
            k = "";
            v = "";
        }

        private void fade() {
        }
    }

    public static class Content extends BaseEntry {
        static {
            ELibrary.getLibrary().i1("MjQzMg==");
        }

        public String carTypeId;
        public String estimateTitle;
        public String estimateValue;
        public String carTypeName;
        public String imageUrl;
        public ArrayList<FeeItemEntry> list;
        public ArrayList<FeeItemEntry> pricelist;
        public String feeDesc;
        public boolean isAmountLimit;
        public boolean isFloatPrice;
        public String estimateCouponId;
        /**
         * Amounts in Content are kept as Strings that start as "". Arithmetic needs parsing, and
         * an empty value must be handled before that.
         */
        public String estimateCouponAmount;
        public String estimateOriginValue;
        public int estimateCouponkind;
        public String estimateCouponTitle;
        public String floatFactor;
        public String amountLimitRemark;
        public String carTypeDesc;
        public boolean isShowOutCity;
        public String floatFactorRemark;
        public ArrayList<FloatFactorRemarkSpecialItem> floatFactorRemarkSpecial;
        public ArrayList<ActivityDisountItem> activityDiscount;
        public int dayType;

        public Content() {
            super();
            carTypeId = "";
            estimateTitle = "";
            estimateValue = "";
            carTypeName = "";
            imageUrl = "";
            list = new ArrayList<>();
            pricelist = new ArrayList<>();
            feeDesc = "";
            estimateCouponId = "";
            estimateCouponAmount = "";
            estimateOriginValue = "";
            estimateCouponTitle = "";
            floatFactor = "";
            amountLimitRemark = "";
            carTypeDesc = "";
            floatFactorRemark = "";
            floatFactorRemarkSpecial = new ArrayList<>();
            activityDiscount = new ArrayList<>();
        }

        private void fade() {
        }
    }
}
