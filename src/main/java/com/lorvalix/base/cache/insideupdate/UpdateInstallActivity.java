package com.lorvalix.base.cache.insideupdate;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * Install screen for a downloaded update. onNewIntent handles a relaunch while this activity is
 * already running.
 */
public class UpdateInstallActivity extends BaseActivity {
    private String downloadUrl;
    private boolean installing;
    private long startTime;
    private NotificationManager mNotificationManager;
    /**
     * -1 means no notification id has been assigned yet.
     */
    private int notifyId = -1;
    static {
        ELibrary.getLibrary().i1("MjM5Mw==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private void startInstall() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    protected void onStop() {
    }
    private void fade() {
    }
}
