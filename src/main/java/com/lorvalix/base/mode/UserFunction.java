/*
 * Describes one entry in a user function list: a name, tips, a drawable id, a function id and a
 * display mode. enableStatus and enableRed switch that mode between SHOW_STATUS and SHOW_RED. The
 * constructor starts the mode at 0, which equals SHOW_STATUS, with empty status text.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class UserFunction extends BaseEntry {
    static {
        ELibrary.getLibrary().i1("MjQzNw==");
    }

    // userfunction id
    public static final int USER_FUNCTION_BASE = 0;
    public static final int USER_FUNCTION_ROUTE = 1;
    public static final int USER_FUNCTION_INVOICE = 2;
    public static final int USER_FUNCTION_REDEEM_COUPON = 3;
    public static final int USER_FUNCTION_INVITE = 4;
    public static final int USER_FUNCTION_ACTIVITIES = 5;
    public static final int USER_FUNCTION_NEWS = 6;
    public static final int USER_FUNCTION_MORE = 7;
    public static final int USER_FUNCTION_COMPANY = 8;
    public static final int USER_FUNCTION_FAMILY_ACCOUNT = 9;
    public static final int USER_FUNCTION_MYPACKAGE = 0;
    // show info
    public static final int SHOW_STATUS = 0;
    public static final int SHOW_RED = 1;

    /**
     * Private, so the mode changes only through enableStatus and enableRed. Code branching on it
     * should call getShowType.
     */
    private int showType;

    public String name;
    public String tips;
    /**
     * Public, so assigning it directly leaves showType alone. enableStatus sets both the text and
     * the mode together.
     */
    public String status;
    public int statusID;
    public int mDrawableID;
    public int funcID;

    public UserFunction() {
        super();
        name = "";
        tips = "";
        statusID = 0;
        status = "";
        showType = 0;
    }

    /**
     * The entry shows the status text s instead of a red dot.
     */
    public void enableStatus(String s) {
        showType = SHOW_STATUS;
        status = s;
    }

    /**
     * The entry shows a red dot instead of its status text.
     */
    public void enableRed() {
        showType = SHOW_RED;
    }

    /**
     * SHOW_STATUS or SHOW_RED.
     */
    public int getShowType() {
        return showType;
    }

    private void fade() {
    }

    /**
     * Returns status whatever the mode is, so after enableStatus("x") then enableRed() it still
     * returns "x".
     */
    public String getStatus() {
        return status;
    }
}
