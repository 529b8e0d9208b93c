/*
 * Text watcher of the coupon code field that regroups the code into blocks of four and refreshes
 * the OK button on each change. Replacing the Editable fires the watcher again, so
 * afterTextChanged guards itself with the formatting flag. beforeTextChanged and onTextChanged
 * only record the old length and the change start.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;

public final  class CouponCodeWatcher  implements TextWatcher{

    final RedeemCouponActivity redeemActivity;

    int beforeLength;

    int changeStart;

    /**
     * True while the text is rewritten, so the nested call from replace skips formatting and only
     * updates the button.
     */
    boolean formatting;

    /**
     * Counts the spaces inserted in the latest pass; reset to 0 before each rebuild.
     */
    int separatorCount;

    /**
     * Reused for the grouped text and cleared with setLength(0) on each pass.
     */
    private StringBuffer formattedText;

    int textLength;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzEy");
    }

    public CouponCodeWatcher(RedeemCouponActivity paramRedeemCouponActivity) {
        this.redeemActivity = paramRedeemCouponActivity;
        this.beforeLength = 0;
        this.changeStart = 0;
        this.formatting = false;
        this.separatorCount = 0;
        this.formattedText = new StringBuffer();
        this.textLength = 0;
    }

    /**
     * The code is shown in groups of four, e.g. "ABCD EFGH IJ"; the cursor stays after the same
     * character. The button lights up while a code is typed.
     */
    @Override
    public final void afterTextChanged(Editable paramEditable) {
        if (!formatting) {
            formatting = true;
            String code = paramEditable.toString().replace(" ", "");
            // Clamped to 0..length, since getSelectionStart gives -1 when there is no selection.
            int cursor = Math.max(0, Math.min(redeemActivity.couponCodeEdit.getSelectionStart(), paramEditable.length()));
            // Counts the code characters before the cursor, ignoring spaces: "ABCD E|" gives 5.
            int charsBefore = paramEditable.subSequence(0, cursor).toString().replace(" ", "").length();
            formattedText.setLength(0);
            separatorCount = 0;
            for (int i = 0; i < code.length(); i++) {
                // Puts a space before every fourth character after the first: "ABCDEFGHIJ" becomes
                // "ABCD EFGH IJ".
                if (i > 0 && i % 4 == 0) {
                    formattedText.append(' ');
                    separatorCount++;
                }
                formattedText.append(code.charAt(i));
            }
            // Replaces only when the text differs, so a text that is already grouped triggers no
            // further rewrite.
            if (!formattedText.toString().equals(paramEditable.toString())) {
                paramEditable.replace(0, paramEditable.length(), formattedText);
                // Adds one space per full group before the cursor: 5 characters give 5 + 1 = 6,
                // after "ABCD E", and 4 give 4, right after D.
                int place = charsBefore + (charsBefore > 0 ? (charsBefore - 1) / 4 : 0);
                redeemActivity.couponCodeEdit.setSelection(Math.min(place, paramEditable.length()));
            }
            textLength = paramEditable.length();
            formatting = false;
        }
        // Runs on outer and nested calls alike.
        RedeemCouponActivity.updateOkButton(redeemActivity);
    }

    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        beforeLength = paramCharSequence.length();
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int i, int paramInt2) {
        changeStart = paramInt1;
    }

    // Never called.
    private void fade() {}

}
