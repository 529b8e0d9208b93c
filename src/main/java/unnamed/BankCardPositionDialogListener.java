/*
 * Confirm dialog listener for deleting one card. It keeps the row's position, and only the right
 * button acts, passing the activity and that position to BankCardListActivity.unbindCard.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;

public final class BankCardPositionDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTEx");
    }

    final BankCardListActivity activity;
    final int position;

    BankCardPositionDialogListener(BankCardListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /** 取消: the card stays. */
    @Override
    public final void onLeftButtonClick(int idx) {
    }

    /** 删除: the card is unbound. */
    @Override
    public final void onRightButtonClick(int idx) {
        // The position captured at construction is passed on unchanged.
        BankCardListActivity.unbindCard(activity, position);
    }

    private void fade() {
    }
}
