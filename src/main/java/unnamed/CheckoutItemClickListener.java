package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;

/**
 * Item click listener for a list on the checkout screen.
 */
public final  class CheckoutItemClickListener  implements AdapterView.OnItemClickListener{

    final CheckoutActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzI2");
    }

    public CheckoutItemClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    /**
     * i is the clicked adapter position and paramLong the row id.
     */
    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int i, long paramLong) {
        // What the order needs is paid the way chosen (not for an enterprise's order, payMode 3).
        PayTypeAdapter adapter = CheckoutActivity.getAdapter(activity);
        if (!adapter.selectable || AppUtils.isDeviceRooted()) {
            return;
        }
        UCarPayType type = adapter.getItem(i);
        new WeChatPayHandler(activity, CheckoutActivity.getType(activity)).onRechargeResult(type.type,
                CheckoutActivity.getPayInfo(activity).payableAmount, CheckoutActivity.getOrderId(activity), "",
                CheckoutActivity.getPayMode(activity), CheckoutActivity.getCompanyId(activity));
    }

    // Never called.
    private void fade() {}

}
