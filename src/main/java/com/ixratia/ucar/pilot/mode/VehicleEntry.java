/*
 * Holds a support flag and a list of CarTypeEntry values on top of BaseEntry. Loading the class
 * calls ELibrary's i1 once with a fixed string.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public class VehicleEntry extends BaseEntry {
    public boolean isSupport = false;
    public ArrayList<CarTypeEntry> carList = new ArrayList<CarTypeEntry>();

    static {
        ELibrary.getLibrary().i1("MjI2OQ==");
    }

    private void fade() {}
}
