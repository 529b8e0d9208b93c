/*
 * Click handler that calls onFragmentVisible on the fragment given at construction and nothing
 * more. In a finally block, the click's join point goes to OnClickAspectj.onClickAdvice, so the
 * advice runs even when onFragmentVisible throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.fragment.AddressAreaSelectFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressAreaSecondClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("AddressAreaSelectFragment.java", AddressAreaSecondClickListener.class);
        // Built once per class and shared by all instances; each click wraps it with its own
        // target and View argument in makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.fragment.AddressAreaSelectFragment$2",
                "android.view.View", "v", "", "void"), 114);
    }

	final AddressAreaSelectFragment fragment;

	public AddressAreaSecondClickListener(AddressAreaSelectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			this.fragment.onFragmentVisible();
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
