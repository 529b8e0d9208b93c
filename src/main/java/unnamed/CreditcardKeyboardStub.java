package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Second keyboard view provider bound to the credit card screen.
 */
public final class CreditcardKeyboardStub implements SecureKeyboard.SecureKeyboardHost {
    final MyUserCreateCreditcard creditcard;

    static {
        // Runs once at class initialization, before any provider is created.
        ELibrary.getLibrary().i1("ODgy");
    }

    public CreditcardKeyboardStub(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    /**
     * The digits keyboard of the form (CVV2, phone, SMS code) and its views.
     */
    @Override
    public final KeyboardView getKeyboardView() {
        return (KeyboardView) creditcard.findViewById(R.id.keyboard_view);
    }

    @Override
    public final View getContainerView() {
        return creditcard.findViewById(R.id.keyboard_layout);
    }

    @Override
    public final View getMaskView() {
        return creditcard.findViewById(R.id.cutline_keyboard);
    }

    /** The digits keyboard, made anew for each field. */
    @Override
    public final Keyboard getKeyboard() {
        return new Keyboard(creditcard, R.layout.keybroad_number_layout);
    }

    /** The screen has no bar above its keyboard. */
    @Override
    public final View getToolbarView() {
        return null;
    }

    private void fade() {
    }
}
