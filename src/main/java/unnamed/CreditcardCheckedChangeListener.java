package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Checked-change listener for a compound button on the credit card screen.
 */
public final class CreditcardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final MyUserCreateCreditcard creditcard;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODgz");
    }

    public CreditcardCheckedChangeListener(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private void fade() {
    }
}
