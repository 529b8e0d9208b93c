/*
 * Click handler that ends the wallet screen with RESULT_OK. The static block builds the join
 * point's static part once. Each click wraps it in a join point that OnClickAspectj's advice
 * receives in the finally block, after finish() returns or if it throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WalletCloseClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		Factory factory = new Factory(
				"MyUserWallet.java", WalletCloseClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onClick",
						"com.lorvalix.biz.mine.wallet.activity.MyUserWallet$1",
						"android.view.View",
						"v", "", "void"), 76);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try {
			// It is set before finish() so the result reaches the
			// caller.
			this.wallet.setResult(Activity.RESULT_OK);
			this.wallet.finish();
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	public WalletCloseClickListener(MyUserWallet wallet) {
		this.wallet = wallet;
	}

	/* 外部类实例 */
	final MyUserWallet wallet;
}
