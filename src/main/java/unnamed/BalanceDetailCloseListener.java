/*
 * Click listener that closes the balance detail screen by finishing it. Each click builds an
 * AspectJ join point from the static part prepared when the class loads, and
 * OnClickAspectj.onClickAdvice receives it in a finally block, whether finish returns or throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BalanceDetailCloseListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    
    final MyUserBalanceDetail detail;

    static {
        Factory factory = new Factory("MyUserBalanceDetail.java", BalanceDetailCloseListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail$1", "android.view.View",
                "v", "", "void"), 75);
    }

    public BalanceDetailCloseListener(MyUserBalanceDetail detail) {
    	this.detail = detail;
    }

	@Override
	public void onClick(View v) {
		// The join point carries this listener as both this and target, with the clicked view as
		// its argument, so the advice sees which view was tapped.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			detail.finish();
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
