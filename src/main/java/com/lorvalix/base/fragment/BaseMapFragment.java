/*
 * Extends BaseFragment without overriding its behaviour; the static block runs at class
 * initialization.
 */
package com.lorvalix.base.fragment;

import com.edog.ELibrary;

public class BaseMapFragment extends BaseFragment {

    static {
        ELibrary.getLibrary().i1("MjQwNA==");
    }

    private void fade() {
    }
}
