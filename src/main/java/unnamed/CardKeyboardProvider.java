package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

/**
 * Answers SecureKeyboard's requests for the keyboard, container, mask and toolbar views on behalf
 * of one input screen.
 */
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
		return null;
	}

	@Override
	public View getContainerView() {
		return null;
	}

	@Override
	public View getMaskView() {
		return null;
	}

	@Override
	public Keyboard getKeyboard() {
		return null;
	}

	@Override
	public View getToolbarView() {
		return null;
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
