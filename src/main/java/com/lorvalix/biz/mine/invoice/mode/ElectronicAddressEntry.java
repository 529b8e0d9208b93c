/*
 * Carries an address together with an array of order ids. Both fields are public and each also has
 * a getter; getOderId is the getter for the ids.
 */
package com.lorvalix.biz.mine.invoice.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.singledex.SingleDex;

public class ElectronicAddressEntry extends BaseEntry{


    public String address;

    public String[] orderId;

    static {
        ELibrary.getLibrary().i1("MjUwNw==");
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    public String getAddress() {
        return address;
    }

    public String[] getOderId() {
        return orderId;
    }
}
