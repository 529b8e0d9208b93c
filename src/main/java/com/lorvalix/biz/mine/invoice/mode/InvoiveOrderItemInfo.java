/*
 * Holds one order row of the invoice list: invoice name, phone, status description, time, start
 * and end locations, order id and several amount strings, all starting empty. The order count
 * starts at 0, payState at -10 and moneyOrJourne at 0. Both flags start false, unlike
 * ElectronicOrderItemInfo, whose end point flag starts true.
 */
package com.lorvalix.biz.mine.invoice.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class InvoiveOrderItemInfo extends BaseEntry {

    /**
     * 发票抬头
     */
    public String invoiceName = "";

    /**
     * 订单注册手机号
     */
    public String phoneNumber = "";

    /**
     * 决定订单按钮显示
     */
    public String statusDesc = "";

    /**
     * 用车时间
     */
    public String timeInvoice = "";

    /**
     * 出发地
     */
    public String locationStart = "";

    /**
     * 目的地
     */
    public String locationArrive = "";

    /**
     * 订单号
     */
    public String orderId = "";

    /**
     * 订单数量
     */
    public int orderCount = 0;

    /**
     * 订单支付状态
     */
    public int payState = -10;

    public String orderAmount = "";

    public String orderAmountNumebr1 = "";

    public String mayOrderAmount = "";

    public String orderAmountNumebr2 = "";

    /**
     * 第一笔金额
     */
    public String firstOrderAmountNumebr2 = "";

    /**
     * check status
     */
    public boolean isChecked = false;

    public int moneyOrJourne = 0;

    /**
     * true 展示已结束订单的终点。false是未结束的订单
     */
    public boolean isShowEndPoint = false;

    static {
        ELibrary.getLibrary().i1("MjUxMQ==");
    }

    private void fade() {
    }
}
