package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.IdInfo;
import com.lorvalix.biz.mine.wallet.activity.MyUserCreateCreditcard;

/**
 * Request listener for the credit card screen.
 */
public final class CreditcardPayCallback implements BaseRequest.RequestListener {
    final MyUserCreateCreditcard creditcard;
    /**
     * The IdentityTypeRequest passed in at construction, kept for this listener's lifetime.
     */
    final IdentityTypeRequest helper;

    static {
        ELibrary.getLibrary().i1("ODg4");
    }

    public CreditcardPayCallback(MyUserCreateCreditcard creditcard, IdentityTypeRequest helper) {
        this.creditcard = creditcard;
        this.helper = helper;
    }

    /**
     * The ID types come: the first (the ID card) is the one chosen until another is picked.
     */
    @Override
    public final void success() {
        creditcard.idTypeList = helper.identityTypes;
        if (helper.identityTypes.size() > 0 && MyUserCreateCreditcard.getIdInfo(creditcard).id == null) {
            IdInfo first = helper.identityTypes.get(0);
            MyUserCreateCreditcard.setIdInfo(creditcard, first);
            MyUserCreateCreditcard.getIdTypeText(creditcard).setText(first.idName);
        }
    }

    @Override
    public final void failure() {
        // A tap on the ID type asks again.
    }

    private void fade() {
    }
}
