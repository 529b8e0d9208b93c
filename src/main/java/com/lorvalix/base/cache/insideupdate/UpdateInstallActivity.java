/*
 * A screen with no layout of its own. On creation and on each new intent it reads the intent; if
 * the intent asks for an install of an APK file that exists, it cancels notification 1000 and
 * starts the system installer. It then closes in every case.
 */
package com.lorvalix.base.cache.insideupdate;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import java.io.File;

public class UpdateInstallActivity extends BaseActivity {
    private String downloadUrl;
    private boolean installing;
    private long startTime;
    private NotificationManager mNotificationManager;
    private int notifyId = -1;
    static {
        ELibrary.getLibrary().i1("MjM5Mw==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before startInstall, which uses it to cancel the notification.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        startInstall();
    }

    /**
     * Opened from the "click to install" notification (isInstall, apkPath): hands the downloaded
     * APK to the system's installer, through this app's file provider, and closes.
     */
    private void startInstall() {
        Intent intent = getIntent();
        String apkPath = intent.getStringExtra("apkPath");
        // All three checks must pass: the install flag, a non-empty path and a file that exists.
        // Otherwise the screen just closes.
        if (intent.getBooleanExtra("isInstall", false) && !TextUtils.isEmpty(apkPath) && new File(apkPath).exists()) {
            // the notification that led here (id 1000) has done its work
            notifyId = 1000;
            mNotificationManager.cancel(notifyId);
            Intent install = new Intent(Intent.ACTION_VIEW);
            // getUriForFile throws IllegalArgumentException unless a provider with this authority
            // is declared and the APK lies under one of its configured paths.
            install.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(apkPath)),
                    "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK is needed because this screen finishes at once.
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(install);
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent comes first so that startInstall reads the new intent's extras and not the old
        // ones.
        startInstall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    private void fade() {
    }
}
