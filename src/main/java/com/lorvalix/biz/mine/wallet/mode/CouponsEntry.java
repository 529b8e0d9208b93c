/*
 * Holds one coupon as a plain Serializable bean: each getter and setter reads or writes its field
 * directly, with no checks or conversions. Entries travel in CouponAllListResponse's list. The two
 * list fields store and return the very list objects passed in, so a change through either
 * reference shows in the entry.
 */
package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponsEntry implements Serializable{

    static {
        ELibrary.getLibrary().i1("MjU4NA==");
    }

    /**
     * Public and not transient, so any holder can change it directly, unlike the private fields,
     * and it is written out with the rest when the entry is serialized; it starts false.
     */
    public boolean isSpread = false;

    /**
     * A class constant of 2; this class itself never compares any field against it.
     */
    public static final int COUPON_DISCOUNT = 2;//折扣券

    private int amount;
    private String backgroundUrlAndroid;
    private String beginTime;
    private String carTypeScope;
    private String cashCouponCode;
    private String cashCouponId;
    private int count;
    private ArrayList<String> couponScopeDescList;
    private int couponkind;
    private String discountRate;
    private String endTime;
    private String groupCode;
    /**
     * A String field that only shares its name with Object.hashCode(); getHashCode() does not
     * override that method, so hash-based collections never see this value.
     */
    private String hashCode;
    private ArrayList<String> ids;
    private int status;
    private String statusDesc;
    private String title;

    public String getCashCouponId() {
        return cashCouponId;
    }

    public void setCashCouponId(String cashCouponId) {
        this.cashCouponId = cashCouponId;
    }

    public String getCashCouponCode() {
        return cashCouponCode;
    }

    public void setCashCouponCode(String cashCouponCode) {
        this.cashCouponCode = cashCouponCode;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBackgroundUrlAndroid() {
        return backgroundUrlAndroid;
    }

    public void setBackgroundUrlAndroid(String backgroundUrlAndroid) {
        this.backgroundUrlAndroid = backgroundUrlAndroid;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCarTypeScope() {
        return carTypeScope;
    }

    public void setCarTypeScope(String carTypeScope) {
        this.carTypeScope = carTypeScope;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCouponkind() {
        return couponkind;
    }

    public void setCouponkind(int couponkind) {
        this.couponkind = couponkind;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    /**
     * Returns the stored list itself, or null if setIds was never called, since the field has no
     * initializer.
     */
    public ArrayList<String> getIds() {
        return ids;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller change this entry too.
     */
    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same as getIds: the stored list or null, not a copy.
     */
    public ArrayList<String> getCouponScopeDescList() {
        return couponScopeDescList;
    }

    public void setCouponScopeDescList(ArrayList<String> couponScopeDescList) {
        this.couponScopeDescList = couponScopeDescList;
    }

    /**
     * Java serialization checks this value when reading an entry back; while it stays -1, adding
     * fields keeps older data readable, and the new fields take their defaults.
     */
    private static final long serialVersionUID = -1L;

    private void fade() {
    }
}
