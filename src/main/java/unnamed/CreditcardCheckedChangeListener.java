/*
 * Listener on the card form's agreement checkbox that recolours the confirm button on each change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

public final class CreditcardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final MyUserCreateCreditcard creditcard;

    static {
        ELibrary.getLibrary().i1("ODgz");
    }

    public CreditcardCheckedChangeListener(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    /** The agreement ticked or not: the confirm button shows whether the form may be sent. */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not read. isSubmittable judges the whole form, so the background follows
        // its answer rather than the tick alone.
        MyUserCreateCreditcard.getConfirmButton(creditcard).setBackgroundResource(MyUserCreateCreditcard.isSubmittable(creditcard)
                ? R.drawable.yellow_button_selector : R.drawable.myuser_button_disabled);
    }

    private void fade() {
    }
}
