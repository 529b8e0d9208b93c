package com.lorvalix.base.biz.pay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ScrollView;

import com.edog.ELibrary;

import unnamed.KeyboardEditTextAnimationListener;
import unnamed.KeyboardEditTextFocusListener;
import unnamed.KeyboardEditTextTouchListener;
import unnamed.SecureKeyboard;

/**
 * EditText whose touch, focus and animation listeners are built per instance, each holding a
 * reference back to this view.
 */
public class KeyboardEditText extends EditText {
    SecureKeyboard.SecureKeyboardHost helperListener;
    private SecureKeyboard helper;
    private View.OnTouchListener touchListener;
    private View.OnFocusChangeListener focusListener;
    private Animation.AnimationListener animationListener;
    private Context context;
    /**
     * Public, so outside code can attach the scroll view. It stays null until someone assigns it.
     */
    public ScrollView scrollView;
    static {
        ELibrary.getLibrary().i1("MjM4Nw==");
    }

    /**
     * Static accessors let the listener classes reach private state. getHelper goes through
     * resolveHelper, while getStoredHelper returns the raw field, which may be null.
     */
    public static SecureKeyboard getHelper(KeyboardEditText e) {
        return e.resolveHelper();
    }

    /**
     * Returns the helper it stores, so a caller can assign and use it in one expression.
     */
    public static SecureKeyboard setHelper(KeyboardEditText e, SecureKeyboard helper) {
        e.helper = helper;
        return helper;
    }
    public static SecureKeyboard getStoredHelper(KeyboardEditText e) {
        return e.helper;
    }

    public static Animation.AnimationListener getAnimationListener(KeyboardEditText e) {
        return e.animationListener;
    }

    public static Context getHostContext(KeyboardEditText e) {
        return e.context;
    }

    public static ScrollView getScrollView(KeyboardEditText e) {
        return e.scrollView;
    }

    /**
     * Each constructor sets the listeners and context before init(), so init always sees them set.
     */
    public KeyboardEditText(Context context) {
        super(context);
        this.touchListener = new KeyboardEditTextTouchListener(this);
        this.focusListener = new KeyboardEditTextFocusListener(this);
        this.animationListener = new KeyboardEditTextAnimationListener(this);
        this.context = context;
        this.init();
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchListener = new KeyboardEditTextTouchListener(this);
        this.focusListener = new KeyboardEditTextFocusListener(this);
        this.animationListener = new KeyboardEditTextAnimationListener(this);
        this.context = context;
        this.init();
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.touchListener = new KeyboardEditTextTouchListener(this);
        this.focusListener = new KeyboardEditTextFocusListener(this);
        this.animationListener = new KeyboardEditTextAnimationListener(this);
        this.context = context;
        this.init();
    }

    private void init() {
    }

    public final void setHelperListener(SecureKeyboard.SecureKeyboardHost listener) {
    }

    private SecureKeyboard resolveHelper() {
        return null;
    }

    private void fade() {
    }
}
