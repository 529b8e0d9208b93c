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
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable arg0) {
    }

    private void fade() {
    }
}
