package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.CreditCardDepictActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreditCardDepictBackListener implements View.OnClickListener {

    /**
     * Created once in the static block. Each click only adds the view argument through
     * makeJP.
     */
    private static final JoinPoint.StaticPart ON_CLICK_PART;

    final CreditCardDepictActivity activity;

    static {
        Factory factory = new Factory("CreditCardDepictActivity.java", CreditCardDepictBackListener.class);
        ON_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.CreditCardDepictActivity$1",
                        "android.view.View", "arg0", "", "void"), 36);
    }

    public CreditCardDepictBackListener(CreditCardDepictActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, arg0);
        // The finally block guarantees onClickAdvice runs even if onBackPressed throws. aspectOf() is
        // called first, as in the other click listeners.
        try {
            activity.onBackPressed();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @SuppressWarnings("unused")
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
