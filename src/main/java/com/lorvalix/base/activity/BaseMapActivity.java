/*
 * A BaseActivity subclass whose only addition is a class-load library call.
 */
package com.lorvalix.base.activity;

import com.edog.ELibrary;

public class BaseMapActivity extends BaseActivity {

    static {
        ELibrary.getLibrary().i1("MjM3MA==");
    }

    private void fade() {
    }
}
