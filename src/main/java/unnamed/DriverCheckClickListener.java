/*
 * Click handler for a driver row's check box that logs an event, flips the driver's isSelected
 * flag and swaps the clicked view's drawable to match.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.more.activity.MyUserDrivers;
import com.lorvalix.biz.mine.more.mode.Driver;
import com.lorvalix.singledex.SingleDex;

/**
 * 司机勾选状态切换
 */
class DriverCheckClickListener implements View.OnClickListener {

    final UserDriversAdapter adapter;
    final Driver driver;

    DriverCheckClickListener(UserDriversAdapter adapter, Driver driver) {
        this.adapter = adapter;
        this.driver = driver;
    }

    @Override
    public void onClick(View v) {
        ClientMonitor.logEvent(adapter.mContext, "SCSJ_duox_sc");
        if (driver.isSelected) {
            driver.isSelected = false;
            v.setBackgroundResource(R.drawable.checkbox_unchecked);
            // Unchecking one driver means not every driver is checked, so a set allSelected flag
            // is cleared and the activity's select-all image is reset; this happens only when
            // mContext is a MyUserDrivers, and checking a driver leaves allSelected as it is.
            if (adapter.mContext instanceof MyUserDrivers) {
                if (adapter.allSelected) {
                    ((MyUserDrivers) adapter.mContext).selectAllImage
                        .setImageResource(R.drawable.checkbox_unchecked);
                    adapter.allSelected = false;
                }
            }
        } else {
            driver.isSelected = true;
            v.setBackgroundResource(R.drawable.checkbox_checked);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
