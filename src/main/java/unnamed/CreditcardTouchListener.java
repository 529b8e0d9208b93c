/*
 * Touch listener on the card form's name field that hides the secure keyboard whenever it is
 * showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

public final class CreditcardTouchListener implements View.OnTouchListener {
    final MyUserCreateCreditcard creditcard;

    static {
        ELibrary.getLibrary().i1("ODc4");
    }

    public CreditcardTouchListener(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The name is typed on the system keyboard: the secure one goes away.
        if (SecureKeyboard.getInstance().isShowing()) {
            SecureKeyboard.getInstance().hide();
        }
        // Returning false leaves the touch unconsumed, so the field still receives it and can take
        // focus and raise the system keyboard.
        return false;
    }

    private void fade() {
    }
}
