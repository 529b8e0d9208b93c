/*
 * Handles a tap on a card row by making that row the chosen card, redrawing the list and
 * rechecking whether payment may go ahead.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;

public final class CardItemClickListener implements AdapterView.OnItemClickListener {
    final BankCardListActivity activity;

    static {
        ELibrary.getLibrary().i1("MTA2");
    }

    public CardItemClickListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The card tapped is the one to pay with.
        BankCardListActivity.selectedIndex = position;
        // Redrawing makes each row's getView compare its position with the new selectedIndex,
        // which moves the check mark to the tapped row.
        activity.bankAdapter.notifyDataSetChanged();
        BankCardListActivity.checkPayReady(activity);
    }

    private void fade() {}
}
