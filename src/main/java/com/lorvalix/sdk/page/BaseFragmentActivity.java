/*
 * FragmentActivity base class that sends the back key to a FragmentHolder when one is set, and
 * otherwise falls back to default handling.
 */
package com.lorvalix.sdk.page;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.edog.ELibrary;

import unnamed.FragmentHolder;

public class BaseFragmentActivity extends FragmentActivity {

    private FragmentHolder pageHelper;

    static {
        ELibrary.getLibrary().i1("MjY1Ng==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fade();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (pageHelper != null) {
            // Returning here lets the holder consume the event, so super.onBackPressed does not
            // run and the activity is not finished by default.
            pageHelper.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The holder reference is dropped when the activity is destroyed.
        pageHelper = null;
        super.onDestroy();
    }

    /**
     * 空方法
     */
    private void fade() {
    }
}
