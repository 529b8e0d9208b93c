/*
 * Fee calculation result for an order: car type, price, fee structure text, coupon and cash
 * deduction amounts, pay status and display texts. The ints start at 0; carType, feeStrucDesc and
 * cashCouponId start empty, the other strings null.
 */
package com.lorvalix.biz.mine.trip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
     * 费用计算
     */
    public class OrderFeeCalcEntry extends BaseEntry {
        public String carType = "";// 车型描述
        public int price;// 费用
        public String feeStrucDesc = "";//费用结构描述
        public int cashCouponAmount;//现金券金额
        public int cashDeductionAmount;//现金抵扣
        public String cashCouponId = "";//现金券id
        public int status;//支付状态
        public String promotionDesc;//促销描述
        public String cashCouponTitle;//现金券标题
        public String cashCouponDesc;//现金券描述
        public String payStateDesc;//支付状态描述
        public String moneySign;//货币符号

        static {
            ELibrary.getLibrary().i1("MjU0NA==");
        }

        private void fade() {}
    }
