package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.CreditCardDepictActivity;
import com.lorvalix.singledex.SingleDex;

public class CreditCardDepictBackListener implements View.OnClickListener {

    /**
     * Created once in the static block. Each click only adds the view argument through
     * makeJoinPoint.
     */
    private static final AspectJoinPoint.StaticPart ON_CLICK_PART;

    final CreditCardDepictActivity activity;

    static {
        AspectFactory factory = new AspectFactory("CreditCardDepictActivity.java", CreditCardDepictBackListener.class);
        ON_CLICK_PART = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.CreditCardDepictActivity$1",
                        "android.view.View", "arg0", "", "void"), 36);
    }

    public CreditCardDepictBackListener(CreditCardDepictActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        AspectJoinPoint joinPoint = AspectFactory.makeJoinPoint(ON_CLICK_PART, this, this, arg0);
        // The finally block guarantees afterClick runs even if onBackPressed throws. aspectOf() is
        // called first, as in the other click listeners.
        try {
            activity.onBackPressed();
        } finally {
            ClickAspect.aspectOf();
            ClickAspect.afterClick(joinPoint);
        }
    }

    @SuppressWarnings("unused")
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
