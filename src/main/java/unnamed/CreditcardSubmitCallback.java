/*
 * Callback for the card form's expiry picker. It parses the picked text, then stores the date and
 * shows the text.
 */
package unnamed;

import com.edog.ELibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

public final class CreditcardSubmitCallback implements ValueCallback {
    final MyUserCreateCreditcard creditcard;

    static {
        ELibrary.getLibrary().i1("ODg0");
    }

    public CreditcardSubmitCallback(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    /**
     * The expiry picked ("MM/yy") is shown and kept as the card's expiry date.
     */
    @Override
    public final void onResult(Object param) {
        if (param == null) {
            return;
        }
        String text = param.toString();
        try {
            // Parsing comes first, so on ParseException neither the stored date nor the label
            // changes. The missing day becomes the 1st. The default lenient parser rolls a month
            // such as 13 into the next year instead of failing.
            MyUserCreateCreditcard.setExpiryDate(creditcard, new SimpleDateFormat("MM/yy", Locale.ROOT).parse(text));
            MyUserCreateCreditcard.getChooseTermText(creditcard).setText(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void fade() {
    }
}
