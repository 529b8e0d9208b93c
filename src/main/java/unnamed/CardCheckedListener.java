package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;

/**
 * 卡片选择事件
 */
public final class CardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BankCardListActivity activity;

    static {
        ELibrary.getLibrary().i1("MTA1");
    }

    public CardCheckedListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The agreement ticked or not: the confirm button shows whether the payment may go.
        BankCardListActivity.checkPayReady(activity);
    }

    private void fade() {}
}
