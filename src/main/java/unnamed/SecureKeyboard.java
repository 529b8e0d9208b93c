/*
 * Singleton that drives an in-app KeyboardView for one EditText at a time. Callers fill its public
 * fields before calling show. show hides the system keyboard, attaches the keyboard and a
 * SecureKeyboardActionListener, shows the mask, and slides the container up if it was hidden. hide
 * puts the container and mask away, and isShowing and getKeyPosition read the container's
 * visibility and screen position.
 */
package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * KeyboardView的管理器
 */

public final class SecureKeyboard {
    static {
        ELibrary.getLibrary().i1("MTM2");
    }

    public KeyboardView keyboardView;
    public Keyboard keyboard;

    public EditText editText;

    public View containerView;
    public View maskView;
    public View toolbarView;

    /**
     * One listener per instance. It reads editText from this object on every key, so switching
     * fields needs no new listener.
     */
    public KeyboardView.OnKeyboardActionListener actionListener = new SecureKeyboardActionListener(this);
    public Animation.AnimationListener animationListener;

    /**
     * The one shared keyboard. Each field that takes it replaces editText, which is why the focus
     * listener checks ownership before hiding it.
     */
    private static SecureKeyboard instance;

    private SecureKeyboard() {

    }

    public static SecureKeyboard getInstance() {
        if (instance == null) {
            instance = new SecureKeyboard();
        }
        return instance;
    }

    public interface SecureKeyboardHost {
        View getToolbarView();

        View getMaskView();

        View getContainerView();

        KeyboardView getKeyboardView();

        Keyboard getKeyboard();
    }

    /**
     * Shows the keyboard for the field it was last given (KeyboardEditText sets the field and its
     * screen's views): the system keyboard goes away, the keyboard and the mask come up.
     */
    public final void show() {
        // Without a KeyboardView or a field, show does nothing.
        if (keyboardView == null || editText == null) {
            return;
        }
        InputMethodManager input = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) {
            // The system keyboard is hidden first so that both keyboards never show at once.
            input.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardView.setKeyboard(keyboard);
        keyboardView.setOnKeyboardActionListener(actionListener);
        keyboardView.setPreviewEnabled(false);
        if (maskView != null) {
            maskView.setVisibility(View.VISIBLE);
        }
        // The slide runs only when the container was not already visible, so calling show on an
        // open keyboard just rebinds it to the current field.
        if (containerView != null && containerView.getVisibility() != View.VISIBLE) {
            containerView.setVisibility(View.VISIBLE);
            // Y moves from one full container height below (1.0 relative to itself) to its place
            // (0), over 200 ms.
            Animation rise = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            rise.setDuration(200);
            // animationListener may be null, in which case nothing hears the end of the slide.
            rise.setAnimationListener(animationListener);
            containerView.startAnimation(rise);
        }
    }

    public final void hide() {
        // The keyboard's container and the mask over the screen go away.
        if (containerView != null) {
            // GONE rather than INVISIBLE, so the container takes no room and isShowing becomes
            // false.
            containerView.setVisibility(View.GONE);
        }
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
    }

    public final boolean isShowing() {
        // Only the container's visibility counts as showing; the mask is not checked.
        return containerView != null && containerView.getVisibility() == View.VISIBLE;
    }

    /**
     * Where the keyboard is on the screen (x, y), or null while it is not shown.
     */
    public final int[] getKeyPosition() {
        if (!isShowing()) {
            return null;
        }
        int[] position = new int[2];
        // Fills a new array each call with the container's top-left corner on screen, for example
        // {0, 1400}.
        containerView.getLocationOnScreen(position);
        return position;
    }

    private void fade() {
    }
}
