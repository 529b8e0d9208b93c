/*
 * One page of the coupon list as a Serializable bean: plain accessors read and write the counts
 * and the CouponsEntry list with no checks. The list has no initializer, so getList returns null
 * until setList is called. It returns the stored list itself, not a copy.
 */
package com.lorvalix.biz.mine.wallet.response;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponAllListResponse implements Serializable{

    static {
        ELibrary.getLibrary().i1("MjU5NA==");
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(int couponSum) {
        this.couponSum = couponSum;
    }

    public ArrayList<CouponsEntry> getList() {
        return list;
    }

    public void setList(ArrayList<CouponsEntry> list) {
        this.list = list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    private int count;
    private int couponSum;
    private ArrayList<CouponsEntry> list;
    private int pageCount;
    private static final long serialVersionUID = 1L;

    private void fade() {
    }
}
