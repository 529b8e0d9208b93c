/*
 * Confirmation-dialog listener for deleting one balance line. It keeps the detail screen and the
 * chosen entry, and only the right button acts, handing both to MyUserBalanceDetail.deleteEntry.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail;
import com.lorvalix.biz.mine.wallet.mode.MyUserBalanceEntry;

public final class BalanceDeleteDialogListener extends ConfirmDialog {
    final MyUserBalanceDetail detail;
    final MyUserBalanceEntry entry;

    static {
        ELibrary.getLibrary().i1("ODY2");
    }

    BalanceDeleteDialogListener(MyUserBalanceDetail detail, MyUserBalanceEntry entry) {
        this.detail = detail;
        this.entry = entry;
    }

    @Override
    public final void onLeftButtonClick(int dialogId) {
        // 不删除：对话框已关闭
    }

    @Override
    public final void onRightButtonClick(int dialogId) {
        // The entry was fixed when the dialog was built, so the line removed is the one whose
        // delete control was tapped.
        MyUserBalanceDetail.deleteEntry(detail, entry);
    }

    private void fade() {
    }
}
