/*
 * Click handler for one address row that hands the addressId stored at its fixed position in the
 * adapter's addressList to the adapter's select listener, and does nothing when no listener is
 * set.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

/**
 * 地址选择回调
 */
class AddressSelectClickListener implements View.OnClickListener {

    final SwipeAddressAdapter adapter;
    final int position;

    AddressSelectClickListener(SwipeAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectListener != null) {
            adapter.selectListener.onAddressSelected(
                adapter.addressList.get(position).addressId);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
