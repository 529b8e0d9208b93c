/*
 * Holds an invoice submission as public fields. Header, mailing address, recipient phone and name,
 * content, amount and order id are strings that start empty. A separate list for several order ids
 * starts as an empty list rather than null.
 */
package com.lorvalix.biz.mine.invoice.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

/**
 * 发票提交
 */

public class InvoiceEntry extends BaseEntry{

    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * 发票抬头
     */
    public String invoiceHead = "";

    /**
     * 发票寄送地址
     */
    public String invoiceAddress = "";


    /**
     * 发票收件人电话
     */
    public String receivePhone = "";


    /**
     * 发票收件人姓名
     */
    public String receivePerson = "";


    /**
     * 发票内容
     */
    public String invoiceContent = "";

    /**
     * 订单
     */
    public String orderId = "";

    /**
     * 发票金额
     */
    public String invoiceAmount = "";

    /**
     * 多个订单
     */
    public ArrayList<String> orderIdArr = new ArrayList<String>();

    static {
        ELibrary.getLibrary().i1("MjUwOQ==");
    }
}
