/*
 * Shows a centered "updating" text while a plugin update runs, animated through a
 * PluginUpdateHandler. onCreate posts the first message, with what set to initialDots, after
 * delayMillis. updateDots rebuilds the dot buffer, and the static getters give the handler the
 * text view, the buffer and itself. onPause drops every pending message and closes the screen.
 */
package com.lorvalix.plugin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import unnamed.PluginUpdateHandler;

public class PluginUpdateActivity extends Activity {
    /**
     * The number of dots the next updateDots call writes, cycling from 1 to 5.
     */
    private int dotCount = 1;
    private final int initialDots = 0;
    private final long delayMillis = 400;
    private TextView textView;
    private String mPackageName;
    private StringBuffer dotsBuffer = new StringBuffer();
    private Handler mHandler = new PluginUpdateHandler(this);

    static {
        ELibrary.getLibrary().i1("MjYzOA==");
    }

    // 重新生成点序列，点数在 1 到 5 之间循环
    public static void updateDots(PluginUpdateActivity activity) {
        // Each call clears the buffer and appends dotCount dots. When dotCount is 5 the buffer
        // becomes "....." and dotCount becomes 6, so the next call resets it to 1. The lengths run
        // 1, 2, 3, 4, 5, 1.
        int i = 0;
        activity.dotsBuffer.setLength(0);
        if (activity.dotCount == 6) {
            activity.dotCount = 1;
        }
        for (; i < activity.dotCount; i++) {
            activity.dotsBuffer.append(".");
        }
        activity.dotCount++;
    }

    public static TextView getTextView(PluginUpdateActivity activity) {
        return activity.textView;
    }

    public static StringBuffer getDotsBuffer(PluginUpdateActivity activity) {
        return activity.dotsBuffer;
    }

    public static Handler getHandler(PluginUpdateActivity activity) {
        return activity.mHandler;
    }

    /**
     * Shows "updating" with dots that move every delayMillis, for the plugin package_name names.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getString(R.string.plugin_updating));
        setContentView(textView);
        mPackageName = getIntent().getStringExtra("package_name");
        mHandler.sendEmptyMessageDelayed(initialDots, delayMillis);
    }

    /**
     * The screen only covers the wait until the plugin opens over it: then it goes, and its dots
     * stop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending message, so none reach the activity after finish.
        mHandler.removeCallbacksAndMessages(null);
        finish();
    }

    private void fade() {
    }
}
