/*
 * Keeps the card number field formatted as space-separated groups of four digits. afterTextChanged
 * strips the spaces, rebuilds the text in textBuffer, writes it back only when it differs, and
 * puts the cursor after the digit it followed before. It then asks the owner to update the next
 * button. beforeTextChanged only records the edited range.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

public final class CardNumberTextWatcher implements TextWatcher {

	final CreditcardInputCardNumber owner;

	int start;
	int count;
	private char[] digits;
	boolean changing;
	int position;
	private StringBuffer textBuffer;
	int length;

	static {
		ELibrary.getLibrary().i1("ODUy");
	}

	public CardNumberTextWatcher(CreditcardInputCardNumber owner) {
		this.owner = owner;
		this.start = 0;
		this.count = 0;
		this.changing = false;
		this.position = 0;
		this.textBuffer = new StringBuffer();
		this.length = 0;
	}

	/**
	 * The number is shown in groups of four digits ("6225 8800 1234 5678"), the cursor staying
	 * after the same digit; the next button follows the length.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		// editable.replace below fires this watcher again before it returns; the changing flag
		// makes that nested call skip formatting.
		if (!changing) {
			changing = true;
			String number = editable.toString().replace(" ", "");
			int cursor = Math.max(0, Math.min(CreditcardInputCardNumber.getCardNumberInput(owner).getSelectionStart(), editable.length()));
			int digitsBefore = editable.subSequence(0, cursor).toString().replace(" ", "").length();
			textBuffer.setLength(0);
			for (int i = 0; i < number.length(); i++) {
				if (i > 0 && i % 4 == 0) {
					textBuffer.append(' ');
				}
				textBuffer.append(number.charAt(i));
			}
			if (!textBuffer.toString().equals(editable.toString())) {
				editable.replace(0, editable.length(), textBuffer);
				// A space comes before the fifth, ninth and thirteenth digit, so the cursor moves
				// right by (digitsBefore - 1) / 4. With 5 digits before it, position is 5 + 1 = 6,
				// just after the 5 in "1234 5"; with 4 digits it stays at 4.
				position = Math.min(digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0), editable.length());
				CreditcardInputCardNumber.getCardNumberInput(owner).setSelection(position);
			}
			digits = number.toCharArray();
			length = editable.length();
			changing = false;
		}
		// This runs on every call, the nested one too, so the button follows the latest text.
		CreditcardInputCardNumber.isNextEnabled(owner);
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start,
								  int count, int after) {
		this.start = start;
		this.count = count;
	}

	@Override
	public void onTextChanged(CharSequence text, int start,
							  int before, int count) {
		// The number is grouped again once the change is in (afterTextChanged).
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
