package com.lorvalix.base.sharesdk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

public abstract class ShareBaseActivity extends FragmentActivity {
    protected int channel;

    static {
        // Runs once, when the class is first loaded and before any instance or onCreate exists.
        ELibrary.getLibrary().i1("MjQ1NQ==");
    }

    /**
     * The channel comes with the intent: the share dialog gets the bits of the channels it may
     * offer (all of them by default), a share handler the one channel it shares to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel = getIntent().getIntExtra("channel", 63);
    }

    /**
     * The end of a share: current is the channel, total the outcome (0 shared, 1 cancelled, 2
     * failed, 3 the platform's app is not installed). The outcome is told and handed back to the
     * caller, and the screen closes.
     */
    public final void onShareProgress(int current, int total) {
        int message;
        switch (total) {
            case 0:
                message = R.string.share_send_success;
                break;
            case 1:
                message = R.string.share_cancel;
                break;
            case 3:
                message = R.string.share_notice_not_installed_wx;
                break;
            default:
                message = R.string.share_failed;
                break;
        }
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        Intent data = new Intent();
        data.putExtra("channel", current);
        data.putExtra("result", total);
        setResult(total == 0 ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    private void fade() {
    }
}
