/*
 * Confirm-dialog listener holding a MyUserEditInfo; both onLeftButtonClick and onRightButtonClick
 * have no body, so pressing either button runs nothing from this class.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

public final class MyUserLogoutDialogListener extends ConfirmDialog {

    final MyUserEditInfo activity;

    static {
        ELibrary.getLibrary().i1("ODMy");
    }

    public MyUserLogoutDialogListener(MyUserEditInfo activity) {
        this.activity = activity;
    }

    private void fade() {}

    @Override
    public final void onLeftButtonClick(int i) {

    }

    @Override
    public final void onRightButtonClick(int i) {
    }
}
