package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;

/**
 * Text watcher for the coupon code field. All counters start at zero and formatting starts off.
 */
public final  class CouponCodeWatcher  implements TextWatcher{

    final RedeemCouponActivity redeemActivity;

    int beforeLength;

    int changeStart;

    boolean formatting;

    int separatorCount;

    /**
     * Private and created once per watcher, so every callback of one watcher shares the same
     * buffer.
     */
    private StringBuffer formattedText;

    int textLength;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzEy");
    }

    /**
     * Zero and false match the Java defaults. Only the buffer truly needs initializing here.
     */
    public CouponCodeWatcher(RedeemCouponActivity paramRedeemCouponActivity) {
        this.redeemActivity = paramRedeemCouponActivity;
        this.beforeLength = 0;
        this.changeStart = 0;
        this.formatting = false;
        this.separatorCount = 0;
        this.formattedText = new StringBuffer();
        this.textLength = 0;
    }

    @Override
    public final void afterTextChanged(Editable paramEditable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int i, int paramInt2) {
    }

    // Never called.
    private void fade() {}

}
