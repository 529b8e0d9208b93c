/*
 * Holds the display data of one electronic order row: amount, number, time, start and end
 * addresses and passenger details. All of these are strings that start empty rather than null. It
 * also has a selection flag that starts unchecked and an end point flag that starts true.
 */
package com.lorvalix.biz.mine.invoice.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class ElectronicOrderItemInfo extends BaseEntry{

    public String orderAmount = "";

    public String orderAmountDesc = "";

    public String orderNo = "";

    public String orderNoDesc = "";

    public String orderTime = "";

    public String startAddress = "";

    public String endAddress = "";

    /**
     * 乘车人
     */
    public String passengerName = "";

    public String orderId = "";

    public String passengerTel = "";

    /**
     * check status
     */
    public boolean isChecked = false;

    /**
     * true 展示已结束订单的终点。false是未结束的订单
     */
    public boolean isShowEndPoint = true;

    static {
        ELibrary.getLibrary().i1("MjUwOA==");
    }

    private void fade() {
    }
}
