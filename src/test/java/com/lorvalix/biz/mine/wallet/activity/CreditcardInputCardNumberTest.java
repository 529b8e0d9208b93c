/*
 * Walks through the bind flow across four activities, each built from the Intent the one before it
 * started. The card page leads to the number page, and the number typed on SecureKeyboard leads to
 * the holder form. The form then uses the SMS code read from the server's state to bind the card,
 * and it starts the card page again. The final checks read the member through Wallets.
 */
package com.lorvalix.biz.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;
import com.lorvalix.biz.mine.wallet.fragment.YearSpinnerWheelFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.SecureKeyboard;

/**
 * A credit card is bound from the card page: its number typed on the card keyboard, its
 * bank found by its BIN, the holder's details, the SMS code the server sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditcardInputCardNumberTest {

	/**
	 * Sends a down event and then an up event at (1, 1) with equal times, giving a touch rather
	 * than performClick; the keyboard is asserted as showing right after.
	 */
	private static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void aCreditCardIsBoundWithTheCodeSentToItsPhone() {
		Wallets wallets = new Wallets();
		CreditcardActivity cardPage = Robolectric.buildActivity(CreditcardActivity.class).setup().get();
		assertTrue(StubHost.await(() -> cardPage.findViewById(R.id.bind_card_layout).getVisibility() == View.VISIBLE));
		cardPage.findViewById(R.id.bind_card_layout).performClick();
		Intent input = shadowOf(cardPage).getNextStartedActivity();
		assertEquals(CreditcardInputCardNumber.class.getName(), input.getComponent().getClassName());

		CreditcardInputCardNumber numberPage = Robolectric.buildActivity(CreditcardInputCardNumber.class, input).setup().get();
		KeyboardEditText number = (KeyboardEditText) numberPage.findViewById(R.id.credit_num);
		tap(number);
		assertTrue(SecureKeyboard.getInstance().isShowing());
		String cardNo = Wallets.cardNumber("439225");
		for (char digit : cardNo.toCharArray()) {
			// Each char of the number is passed to the keyboard's listener as a key, in the order
			// typed.
			SecureKeyboard.getInstance().actionListener.onKey(digit, null);
		}
		// The field groups digits in fours, so its first nine characters are digits 0 to 3, a
		// space, then digits 4 to 7.
		assertEquals(cardNo.substring(0, 4) + " " + cardNo.substring(4, 8), number.getText().toString().substring(0, 9));
		numberPage.findViewById(R.id.next).performClick();
		// The form starts some time after the click, so the started activity is awaited instead of
		// being read at once.
		assertTrue(StubHost.await(() -> shadowOf(numberPage).peekNextStartedActivity() != null));
		Intent form = shadowOf(numberPage).getNextStartedActivity();
		assertEquals(MyUserCreateCreditcard.class.getName(), form.getComponent().getClassName());

		MyUserCreateCreditcard formPage = Robolectric.buildActivity(MyUserCreateCreditcard.class, form).setup().get();
		assertEquals("招商银行", ((TextView) formPage.findViewById(R.id.bank_name)).getText().toString());
		// The ID type list fills in after the page is up, so the form is filled only once it has
		// entries.
		assertTrue(StubHost.await(() -> formPage.idTypeList.size() > 0));
		((EditText) formPage.findViewById(R.id.user_name)).setText("张三");
		((EditText) formPage.findViewById(R.id.identification)).setText("110101199001011234");
		formPage.findViewById(R.id.choose_term_layout).performClick();
		// Idling the main looper runs the pending fragment transaction, so findFragmentByTag can
		// find the picker.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		YearSpinnerWheelFragment picker = (YearSpinnerWheelFragment) formPage.manager.findFragmentByTag(YearSpinnerWheelFragment.class.getName());
		((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0)).getChildAt(12).performClick();
		((EditText) formPage.findViewById(R.id.security_code)).setText("123");
		((EditText) formPage.findViewById(R.id.phone_num)).setText("13900000000");
		formPage.findViewById(R.id.get_verifycode).performClick();
		assertTrue(StubHost.await(() -> formPage.getString(R.string.get_authcode_success).equals(ShadowToast.getTextOfLatestToast())));
		// Only the first entry in cardSmsCodes is read, so the test expects exactly one code to
		// have been sent.
		String code = wallets.<Map<String, JSONObject>>state("cardSmsCodes").values().iterator().next().getString("code");
		((EditText) formPage.findViewById(R.id.verifycode)).setText(code);
		formPage.findViewById(R.id.confirm_button).performClick();
		assertTrue(StubHost.await(() -> formPage.isFinishing()));
		JSONArray cards = wallets.member.getJSONArray("bankCards");
		assertEquals(cardNo, cards.getJSONObject(0).getString("cardNo"));
		assertEquals(1, wallets.member.getIntValue("creditCardStatus"));
		// After binding, the form finishes and also starts the card page again.
		assertEquals(CreditcardActivity.class.getName(), shadowOf(formPage).getNextStartedActivity().getComponent().getClassName());
	}
}
