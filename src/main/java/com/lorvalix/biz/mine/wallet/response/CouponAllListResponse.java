package com.lorvalix.biz.mine.wallet.response;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of coupons plus totals. It is serialized as a whole, so CouponsEntry must stay
 * Serializable for the list to serialize.
 */
public class CouponAllListResponse implements Serializable{

    static {
        ELibrary.getLibrary().i1("MjU5NA==");
    }

    public int getCount() {
        return 0;
    }

    public void setCount(int count) {
    }

    public int getCouponSum() {
        return 0;
    }

    public void setCouponSum(int couponSum) {
    }

    public ArrayList<CouponsEntry> getList() {
        return null;
    }

    public void setList(ArrayList<CouponsEntry> list) {
    }

    public int getPageCount() {
        return 0;
    }

    public void setPageCount(int pageCount) {
    }
    private int count;
    private int couponSum;
    private ArrayList<CouponsEntry> list;
    private int pageCount;
    private static final long serialVersionUID = 1L;

    private void fade() {
    }
}
