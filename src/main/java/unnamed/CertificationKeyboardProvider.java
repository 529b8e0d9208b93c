package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;

/**
 * Supplies the views and keyboard for a secure keyboard shown in CertificationInfoActivity: the
 * activity's keyboard views and the number keyboard.
 */
public final class CertificationKeyboardProvider implements SecureKeyboard.SecureKeyboardHost{

    final CertificationInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("ODE3");
    }

    public CertificationKeyboardProvider(final CertificationInfoActivity activity)
    {
        this.activity = activity;
    }

    private void fade() {}


    @Override
    public final KeyboardView getKeyboardView() {
        return (KeyboardView) activity.findViewById(R.id.keyboard_view);
    }

    @Override
    public final View getContainerView() {
        return activity.findViewById(R.id.keyboard_layout);
    }

    @Override
    public final View getMaskView() {
        return activity.findViewById(R.id.cutline_keyboard);
    }

    /** The screen has no toolbar above its keyboard. */
    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final Keyboard getKeyboard() {
        return new Keyboard(activity, R.layout.keybroad_number_layout);
    }

}
