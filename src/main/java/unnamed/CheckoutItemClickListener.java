package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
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
    }

    // Never called.
    private void fade() {}

}
