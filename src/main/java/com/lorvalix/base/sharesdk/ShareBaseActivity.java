package com.lorvalix.base.sharesdk;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.edog.ELibrary;

public abstract class ShareBaseActivity extends FragmentActivity {
    protected int channel;

    static {
        // Runs once, when the class is first loaded and before any instance or onCreate exists.
        ELibrary.getLibrary().i1("MjQ1NQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    public final void onShareProgress(int current, int total) {
    }

    private void fade() {
    }
}
