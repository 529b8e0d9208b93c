package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

public final class CardNumberTextWatcher implements TextWatcher {

	final CreditcardInputCardNumber owner;

	/**
	 * The callback parameters named start and count shadow these fields, so inside those methods
	 * the bare names mean the parameters.
	 */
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

	/**
	 * All state starts at zero, false or an empty buffer, so a new watcher carries nothing over.
	 */
	public CardNumberTextWatcher(CreditcardInputCardNumber owner) {
		this.owner = owner;
		this.start = 0;
		this.count = 0;
		this.changing = false;
		this.position = 0;
		this.textBuffer = new StringBuffer();
		this.length = 0;
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void beforeTextChanged(CharSequence text, int start,
								  int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence text, int start,
							  int before, int count) {

	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
