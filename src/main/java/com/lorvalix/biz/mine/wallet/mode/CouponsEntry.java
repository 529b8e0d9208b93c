package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable coupon record. All fields are private and are read and written only through the
 * accessors.
 */
public class CouponsEntry implements Serializable{

    static {
        // Runs once when the class is first loaded, before any instance or static member is used.
        ELibrary.getLibrary().i1("MjU4NA==");
    }

    /**
     * Public and not transient, so this expand flag is serialized along with the coupon data.
     */
    public boolean isSpread = false;

    /**
     * Same value as queryType 2 (discount coupons) in CouponsAllListRequest.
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
    private String hashCode;
    private ArrayList<String> ids;
    private int status;
    private String statusDesc;
    private String title;

    public String getCashCouponId() {
        return null;
    }

    public void setCashCouponId(String cashCouponId) {
    }

    public String getCashCouponCode() {
        return null;
    }

    public void setCashCouponCode(String cashCouponCode) {
    }

    public int getAmount() {
        return 0;
    }

    public void setAmount(int amount) {
    }

    public String getBackgroundUrlAndroid() {
        return null;
    }

    public void setBackgroundUrlAndroid(String backgroundUrlAndroid) {
    }

    public String getBeginTime() {
        return null;
    }

    public void setBeginTime(String beginTime) {
    }

    public String getCarTypeScope() {
        return null;
    }

    public void setCarTypeScope(String carTypeScope) {
    }

    public int getCount() {
        return 0;
    }

    public void setCount(int count) {
    }

    public int getCouponkind() {
        return 0;
    }

    public void setCouponkind(int couponkind) {
    }

    public String getDiscountRate() {
        return null;
    }

    public void setDiscountRate(String discountRate) {
    }

    public String getEndTime() {
        return null;
    }

    public void setEndTime(String endTime) {
    }

    public String getGroupCode() {
        return null;
    }

    public void setGroupCode(String groupCode) {
    }

    public String getHashCode() {
        return null;
    }

    public void setHashCode(String hashCode) {
    }

    public ArrayList<String> getIds() {
        return null;
    }

    public void setIds(ArrayList<String> ids) {
    }

    public int getStatus() {
        return 0;
    }

    public void setStatus(int status) {
    }

    public String getStatusDesc() {
        return null;
    }

    public void setStatusDesc(String statusDesc) {
    }

    public String getTitle() {
        return null;
    }

    public void setTitle(String title) {
    }

    public ArrayList<String> getCouponScopeDescList() {
        return null;
    }

    public void setCouponScopeDescList(ArrayList<String> couponScopeDescList) {
    }

    /**
     * Fixed at -1. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    private void fade() {
    }
}
