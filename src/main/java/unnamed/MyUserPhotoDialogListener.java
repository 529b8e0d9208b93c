/*
 * Confirm-dialog listener that keeps the MyUserEditInfo it is given; its left and right button
 * handlers contain no statements, so a press runs nothing here.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

public final class MyUserPhotoDialogListener extends ConfirmDialog {

    final MyUserEditInfo activity;

    static {
        ELibrary.getLibrary().i1("ODMx");
    }

    public MyUserPhotoDialogListener(MyUserEditInfo myUserEditInfo) {
        activity = myUserEditInfo;
    }

    private void fade() {}

    @Override
    public final void onLeftButtonClick(final int i) {
    }

    @Override
    public final void onRightButtonClick(final int i) {
    }
}
