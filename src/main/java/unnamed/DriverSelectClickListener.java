/*
 * Click handler for a driver row's delete area that passes its fixed position and that driver's
 * driverId to the adapter's select listener, doing nothing when no listener is set.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

/**
 * 司机选择的回调
 */
class DriverSelectClickListener implements View.OnClickListener {

    final UserDriversAdapter adapter;
    final int position;

    DriverSelectClickListener(UserDriversAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectListener != null) {
            adapter.selectListener
                .onDriverSelected(position, adapter.drivers.get(position).driverId);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
