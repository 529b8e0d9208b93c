/*
 * Holds the invoice details from the last successful submission: default id and name, recipient,
 * header, addresses, content, tax and bank fields. Every string starts empty, the amount starts at
 * 0.0 and the amount description list starts empty. Fields that are never set therefore stay
 * non-null.
 */
package com.lorvalix.biz.mine.invoice.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

/**
 * 获取最近一次成功提交发票信息
 */

public class InvoiceLastSuccessSubmitInfo extends BaseEntry{

    /**
     * 获取默认发票信息
     */
    public String invoiceDefaultId = "";


    /**
     * 发票默认名称
     */
    public String invoiceDefaultName = "";


    /**
     * 发票收件人
     */
    public String receivePerson = "";


    /**
     * 发票收件人电话
     */
    public String receivePhone = "";


    /**
     * 发票抬头
     */
    public String invoiceHead = "";


    /**
     * 发票寄送地址
     */
    public String invoiceAddress = "";


    /**
     * 发票寄送地址(省级联动)
     */
    public String invoiceCity = "";


    /**
     * 发票可操作金额
     */
    public double invoiceAmount = 0.0D;


    /**
     * 	发票内容
     */
    public String invoiceContent = "";


    /**
     * 	纳税人识别号
     */
    public String taxpayerIdentiNumber = "";
    /**
     * These five strings also default to empty.
     */
    public String registereAddress = "";
    public String registereMobile = "";
    public String openBank = "";
    public String bankAccount = "";
    public String remark = "";

    /**
     * 	可操作金额数组描述，一般即此数组中可操作的第一笔金额
     */
    public ArrayList<String> invoiceAmtDescList = new ArrayList<String>();

    static {
        ELibrary.getLibrary().i1("MjUxMA==");
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
