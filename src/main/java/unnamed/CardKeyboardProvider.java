/*
 * Gives a SecureKeyboard the views and the keyboard of the card number screen. Each getter looks
 * its view up by id in the owner at call time, so the owner's layout must already be set when the
 * keyboard asks.
 */
package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

public final class CardKeyboardProvider implements SecureKeyboard.SecureKeyboardHost {

	final CreditcardInputCardNumber owner;

	static {
		ELibrary.getLibrary().i1("ODU5");
	}

	public CardKeyboardProvider(CreditcardInputCardNumber owner) {
		this.owner = owner;
	}

	@Override
	public KeyboardView getKeyboardView() {
		// The cast throws ClassCastException if the view with this id is not a KeyboardView, and
		// findViewById returns null if the id is absent.
		return (KeyboardView) owner.findViewById(R.id.keyboard_view);
	}

	@Override
	public View getContainerView() {
		return owner.findViewById(R.id.keyboard_layout);
	}

	@Override
	public View getMaskView() {
		return owner.findViewById(R.id.cutline_keyboard);
	}

	/** The digits keyboard, made anew for each field. */
	@Override
	public Keyboard getKeyboard() {
		return new Keyboard(owner, R.layout.keybroad_number_layout);
	}

	/** The screen has no bar above its keyboard. */
	@Override
	public View getToolbarView() {
		return null;
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
