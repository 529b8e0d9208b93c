package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.vip.activity.MyUserEmptyTip;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭vip空提示
 *
 * @see com.lorvalix.biz.mine.vip.activity.MyUserEmptyTip
 */
public class MyUserEmptyTipCloseListener implements View.OnClickListener {

	/**
	 * Built once per class and shared by every click, so each onClick only has to bind the current
	 * target and view through Factory.makeJP.
	 */
	private static final JoinPoint.StaticPart ON_CLICK_PART;

	final MyUserEmptyTip tip;

	static {
		Factory factory = new Factory("MyUserEmptyTip.java", MyUserEmptyTipCloseListener.class);
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.vip.activity.MyUserEmptyTip$1",
						"android.view.View", "v", "", "void"), 32);
	}

	public MyUserEmptyTipCloseListener(MyUserEmptyTip tip) {
		this.tip = tip;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, arg0);
		// The finally block reports the click to OnClickAspectj even when finish() throws.
		try {
			tip.finish();
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
