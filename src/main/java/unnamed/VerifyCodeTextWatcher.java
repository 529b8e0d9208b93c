package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;

/**
 * Watches the verification code input. For each edit, TextWatcher calls beforeTextChanged,
 * onTextChanged, then afterTextChanged, in that order.
 */
public final class VerifyCodeTextWatcher implements TextWatcher {
    static {
        ELibrary.getLibrary().i1("MTMx");
    }

    final VerifyCodeAndPayFragment fragment;

    public VerifyCodeTextWatcher(VerifyCodeAndPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence arg0, int start, int before, int count) {
        // The button is painted once the change is in (afterTextChanged).
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable arg0) {
        paintConfirm(fragment);
    }

    /** The confirm button shows whether the payment may go: a code typed and the agreement ticked. */
    static void paintConfirm(VerifyCodeAndPayFragment fragment) {
        VerifyCodeAndPayFragment.getConfirmTextView(fragment).setBackgroundResource(VerifyCodeAndPayFragment.isInputValid(fragment)
                ? R.drawable.yellow_button_selector : R.drawable.myuser_button_disabled);
    }

    private void fade() {
    }
}
