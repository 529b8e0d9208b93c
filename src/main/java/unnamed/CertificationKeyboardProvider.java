package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;

/**
 * Supplies the views and keyboard for a secure keyboard shown in CertificationInfoActivity.
 */
public final class CertificationKeyboardProvider implements KeyboardHelper.SecureKeyboardHost{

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

}
