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
     * Each getter returns null here, so a caller must handle a missing view or keyboard.
     */
    @Override
    public final KeyboardView getKeyboardView() {
        return null;
    }

    @Override
    public final View getContainerView() {
        return null;
    }

    @Override
    public final View getMaskView() {
        return null;
    }

    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final Keyboard getKeyboard() {
        return null;
    }

    private void fade() {
    }
}
