package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

/**
 * Text watcher for the recharge amount field. It keeps edit state across the before, on and after
 * callbacks of a single change.
 */
public final class RechargeAmountWatcher implements TextWatcher {
    final RechargeCommonLayout layout;

    private char[] digitBuffer;
    int lastStart;
    int lastCount;
    boolean editing;
    int decimalPos;
    private StringBuffer formatBuffer;
    int maxLength;

    static {
        ELibrary.getLibrary().i1("OTY4");
    }
    public RechargeAmountWatcher(RechargeCommonLayout layout) {
        this.layout = layout;

        // All counters start at zero, editing starts false, and digitBuffer is left null.
        this.lastCount = 0;
        this.lastStart = 0;
        this.editing = false;
        this.decimalPos = 0;
        this.formatBuffer = new StringBuffer();
        this.maxLength = 0;
    }

    @Override
    public final void beforeTextChanged(CharSequence seq, int start, int before, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence seq, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    private void fade() {
    }
}
