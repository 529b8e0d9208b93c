/*
 * Updates BankCardListActivity after an unbind request succeeds. The card at the stored position
 * leaves the list, the shared static selection keeps pointing at the same card, and the list's
 * height is recomputed from the remaining rows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;

public final class BankCardDeleteCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTEy");
    }

    final BankCardListActivity activity;
    final UnbindCreditCardRequest request;
    final int position;

    public BankCardDeleteCallback(BankCardListActivity activity, UnbindCreditCardRequest request, int position) {
        this.activity = activity;
        this.request = request;
        this.position = position;
    }

    /**
     * The card is unbound: it leaves the list, which shrinks to fit; the choice is cleared when it
     * was this card.
     */
    @Override
    public final void success() {
        // A position outside the current list leaves everything as it is.
        if (position < 0 || position >= activity.bankcards.size()) {
            return;
        }
        activity.bankcards.remove(position);
        // selectedIndex is static. Removing position 2 while 4 is selected moves the selection to
        // 3, and removing the selected card itself clears it to -1.
        if (BankCardListActivity.selectedIndex == position) {
            BankCardListActivity.selectedIndex = -1;
        } else if (BankCardListActivity.selectedIndex > position) {
            BankCardListActivity.selectedIndex--;
        }
        activity.bankAdapter.notifyDataSetChanged();
        ViewGroup.LayoutParams layoutParams = activity.bankSwipeLayout.getLayoutParams();
        // The swipe layout is sized to exactly itemHeight per remaining row; for example, 3 cards
        // at 120 px gives 360.
        layoutParams.height = BankCardListActivity.itemHeight * activity.bankAdapter.getCount();
        activity.bankSwipeLayout.setLayoutParams(layoutParams);
        activity.shareButton.setVisibility(View.VISIBLE);
        // Runs last, so it sees the shrunk list and the adjusted selection.
        BankCardListActivity.checkPayReady(activity);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the card stays.
    }

    private void fade() {
    }
}
