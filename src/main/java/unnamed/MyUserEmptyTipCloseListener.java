package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.vip.activity.MyUserEmptyTip;
import com.lorvalix.singledex.SingleDex;

/**
 * 关闭vip空提示
 *
 * @see com.lorvalix.biz.mine.vip.activity.MyUserEmptyTip
 */
public class MyUserEmptyTipCloseListener implements View.OnClickListener {

	/**
	 * Built once per class and shared by every click, so each onClick only has to bind the current
	 * target and view through makeJoinPoint.
	 */
	private static final AspectJoinPoint.StaticPart ON_CLICK_PART;

	final MyUserEmptyTip tip;

	static {
		AspectFactory factory = new AspectFactory("MyUserEmptyTip.java", MyUserEmptyTipCloseListener.class);
		ON_CLICK_PART = factory.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.vip.activity.MyUserEmptyTip$1",
						"android.view.View", "v", "", "void"), 32);
	}

	public MyUserEmptyTipCloseListener(MyUserEmptyTip tip) {
		this.tip = tip;
	}

	@Override
	public void onClick(View arg0) {
		AspectJoinPoint joinPoint = AspectFactory.makeJoinPoint(ON_CLICK_PART, this, this, arg0);
		// The finally block reports the click to ClickAspect even when finish() throws.
		try {
			tip.finish();
		} finally {
			ClickAspect.aspectOf();
			ClickAspect.afterClick(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
