/*
 * Carries a home page key string and an EmptyMarker upgrade value on top of BaseEntry's fields.
 */
package com.lorvalix.homepage.model;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import unnamed.EmptyMarker;

public class HomePagePopupResult extends BaseEntry {

    static {
        ELibrary.getLibrary().i1("MjYxMg==");
    }

    private String homePageKey;
    private EmptyMarker upgrade;

    private void fade() {
    }


}
