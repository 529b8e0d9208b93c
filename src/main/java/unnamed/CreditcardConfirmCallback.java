/*
 * Callback for the ID-type picker on the card form. It stores the picked type, shows its name and
 * label, and switches which identification field is visible.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.IdInfo;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

public final class CreditcardConfirmCallback implements ValueCallback {
    final MyUserCreateCreditcard creditcard;

    static {
        ELibrary.getLibrary().i1("ODg3");
    }

    public CreditcardConfirmCallback(MyUserCreateCreditcard creditcard) {
        this.creditcard = creditcard;
    }

    /**
     * An ID type was picked: the ID card is typed on the form's own field, any other type on the
     * plain one.
     */
    @Override
    public final void onResult(Object param) {
        // A null or non-IdInfo result is ignored, leaving the previous choice in place.
        if (!(param instanceof IdInfo)) {
            return;
        }
        IdInfo info = (IdInfo) param;
        MyUserCreateCreditcard.setIdInfo(creditcard, info);
        MyUserCreateCreditcard.getIdTypeText(creditcard).setText(info.idName);
        MyUserCreateCreditcard.setIdentificationLabel(creditcard, info.idName);
        // Index 0 in idTypeList counts as the ID card, and so does a type not in the list at all
        // (-1). Index 2 shows the plain field instead.
        boolean idCard = creditcard.idTypeList.indexOf(info) <= 0;
        MyUserCreateCreditcard.getIdentificationEdit(creditcard).setVisibility(idCard ? View.VISIBLE : View.GONE);
        MyUserCreateCreditcard.getIdentificationOtherEdit(creditcard).setVisibility(idCard ? View.GONE : View.VISIBLE);
    }

    private void fade() {
    }
}
