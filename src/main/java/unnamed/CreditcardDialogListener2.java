/*
 * Dialog listener on the card form whose left button empties the SMS code field; the other two
 * handlers are empty.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

public final class CreditcardDialogListener2 extends ConfirmDialog {
    final MyUserCreateCreditcard creditcard;

    static {
        ELibrary.getLibrary().i1("ODgw");
    }

    public CreditcardDialogListener2(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    /** The message is read: the SMS code is typed again. */
    @Override
    public final void onLeftButtonClick(int dialogId) {
        // An empty string leaves the field blank, so the code must be typed afresh.
        MyUserCreateCreditcard.getVerifyCodeEdit(creditcard).setText("");
    }

    @Override
    public final void onButtonClick(int dialogId) {
    }

    @Override
    public final void onRightButtonClick(int dialogId) {
    }

    private void fade() {
    }
}
