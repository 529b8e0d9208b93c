/*
 * A text field whose touch and focus events go to listener objects built around this field, and
 * which types through a SecureKeyboard when a host screen supplies a keyboard view.
 * setHelperListener stores the host and turns the system keyboard off on focus while a host is
 * set. resolveHelper, reached through the static getHelper, loads the object from
 * SecureKeyboard.getInstance with this field, the host's views and this field's animation
 * listener, then keeps it in helper. The static accessors give the listener classes this field's
 * private state. Each constructor builds the three listeners before init registers two of them, so
 * neither is null when attached.
 */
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

public class KeyboardEditText extends EditText {
    /**
     * Null until setHelperListener runs; null, or a host with no keyboard view, makes
     * resolveHelper return null.
     */
    SecureKeyboard.SecureKeyboardHost helperListener;
    /**
     * Written by resolveHelper or setHelper; getStoredHelper reads it without resolving again, so
     * it can be null or hold an earlier result.
     */
    private SecureKeyboard helper;
    private View.OnTouchListener touchListener;
    private View.OnFocusChangeListener focusListener;
    private Animation.AnimationListener animationListener;
    private Context context;
    public ScrollView scrollView;
    static {
        ELibrary.getLibrary().i1("MjM4Nw==");
    }

    /**
     * Resolves afresh on every call, rewriting the keyboard's fields to point at e; returns null
     * when e has no host keyboard view.
     */
    public static SecureKeyboard getHelper(KeyboardEditText e) {
        return e.resolveHelper();
    }

    /**
     * Returns its argument, so the call can be used inside an expression.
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

    public KeyboardEditText(Context context) {
        super(context);
        // These must be built before init, which registers the touch and focus listeners; the
        // animation listener is handed to the keyboard later, in resolveHelper.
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

    /**
     * A touch or the focus brings up the screen's secure keyboard (see setHelperListener) in
     * place of the system one.
     */
    private void init() {
        setOnTouchListener(touchListener);
        setOnFocusChangeListener(focusListener);
    }

    /**
     * The screen that holds the secure keyboard's views for this field; with one that has no
     * keyboard view the system keyboard is used.
     */
    public final void setHelperListener(SecureKeyboard.SecureKeyboardHost listener) {
        helperListener = listener;
        // Any non-null host turns the system keyboard off, even one with no keyboard view;
        // resolveHelper turns it back on in that case.
        setShowSoftInputOnFocus(listener == null);
    }

    /**
     * The secure keyboard, set to type into this field with the views of its screen; null when
     * this field has no screen's keyboard (setHelperListener) or the screen has no keyboard view.
     */
    private SecureKeyboard resolveHelper() {
        if (helperListener == null || helperListener.getKeyboardView() == null) {
            // Turning the system keyboard back on keeps the field usable when no secure keyboard
            // can be shown.
            setShowSoftInputOnFocus(true);
            return null;
        }
        // Every field of the keyboard is written on each call, so it points at this field and the
        // host's views as they are now.
        SecureKeyboard keyboard = SecureKeyboard.getInstance();
        keyboard.editText = this;
        keyboard.keyboardView = helperListener.getKeyboardView();
        keyboard.keyboard = helperListener.getKeyboard();
        keyboard.containerView = helperListener.getContainerView();
        keyboard.maskView = helperListener.getMaskView();
        keyboard.toolbarView = helperListener.getToolbarView();
        keyboard.animationListener = animationListener;
        // Kept so getStoredHelper can return it without resolving again.
        helper = keyboard;
        return keyboard;
    }

    private void fade() {
    }
}
