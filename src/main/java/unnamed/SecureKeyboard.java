package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * KeyboardView的管理器
 */

public final class SecureKeyboard {
    static {
        ELibrary.getLibrary().i1("MTM2");
    }

    /**
     * Manages the secure KeyboardView, the target EditText and the container, mask and toolbar
     * views around it. All are public fields.
     */
    public KeyboardView keyboardView;
    public Keyboard keyboard;

    public EditText editText;

    public View containerView;
    public View maskView;
    public View toolbarView;

    /**
     * Created during field initialisation with this, so the listener is bound to this manager for
     * its whole life.
     */
    public KeyboardView.OnKeyboardActionListener actionListener = new SecureKeyboardActionListener(this);
    Animation.AnimationListener animationListener;

    private static SecureKeyboard instance;

    private SecureKeyboard() {

    }

    public static SecureKeyboard getInstance() {
        if (instance == null) {
            instance = new SecureKeyboard();
        }
        return instance;
    }

    /**
     * Supplies the views and keyboard layout the manager drives.
     */
    public interface SecureKeyboardHost {
        View getToolbarView();

        View getMaskView();

        View getContainerView();

        KeyboardView getKeyboardView();

        Keyboard getKeyboard();
    }

    public final void show() {

    }

    public final void hide() {
        // The keyboard's container and the mask over the screen go away.
        if (containerView != null) {
            containerView.setVisibility(View.GONE);
        }
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
    }

    public final boolean isShowing() {
        return containerView != null && containerView.getVisibility() == View.VISIBLE;
    }

    public final int[] getKeyPosition() {
        return null;
    }

    private void fade() {
    }
}
