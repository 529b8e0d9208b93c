/*
 * Text watcher that regroups the typed number into blocks of four, separated by spaces, after each
 * edit, and then refreshes the recharge button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

public final class RechargeAmountWatcher implements TextWatcher {
    final RechargeCommonLayout layout;

    private char[] digitBuffer;
    int lastStart;
    int lastCount;
    /**
     * True while this watcher rewrites the text. editable.replace calls afterTextChanged again,
     * and this guard makes that nested call skip the regrouping.
     */
    boolean editing;
    int decimalPos;
    private StringBuffer formatBuffer;
    int maxLength;

    static {
        ELibrary.getLibrary().i1("OTY4");
    }
    public RechargeAmountWatcher(RechargeCommonLayout layout) {
        this.layout = layout;

        this.lastCount = 0;
        this.lastStart = 0;
        this.editing = false;
        this.decimalPos = 0;
        this.formatBuffer = new StringBuffer();
        this.maxLength = 0;
    }

    @Override
    public final void beforeTextChanged(CharSequence seq, int start, int before, int after) {
        lastStart = start;
        lastCount = after;
    }

    @Override
    public final void onTextChanged(CharSequence seq, int start, int before, int count) {
        // The number is grouped once the change is in (afterTextChanged).
    }

    /**
     * The value card's number is shown in groups of four ("1234 5678 9012"); the button lights up
     * once it is long enough.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (!editing) {
            editing = true;
            // Spaces are stripped first, so grouping always restarts from the raw characters; a
            // typed space is dropped.
            String number = editable.toString().replace(" ", "");
            formatBuffer.setLength(0);
            for (int i = 0; i < number.length(); i++) {
                // Trace: "123456789" becomes "1234 5678 9", with a space added before index 4 and
                // index 8.
                if (i > 0 && i % 4 == 0) {
                    formatBuffer.append(' ');
                }
                formatBuffer.append(number.charAt(i));
            }
            // The text is replaced only when it differs, which avoids a needless nested callback.
            if (!formatBuffer.toString().equals(editable.toString())) {
                editable.replace(0, editable.length(), formatBuffer);
            }
            digitBuffer = number.toCharArray();
            // maxLength only grows; it holds the longest formatted length seen so far, spaces
            // included.
            maxLength = Math.max(maxLength, editable.length());
            editing = false;
        }
        // Runs on every call, nested ones too, so the button always follows the latest text.
        RechargeCommonLayout.refreshRechargeButton(layout);
    }

    private void fade() {
    }
}
