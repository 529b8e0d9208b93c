package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭
 *
 * @see com.lorvalix.biz.mine.wallet.activity.InvitationListActivity
 */
public class InvitationCloseListener implements View.OnClickListener {

	/**
	 * Created once in the static block. Each click only adds the view argument through
	 * makeJP.
	 */
	private static final JoinPoint.StaticPart ON_CLICK_PART;
	
	final InvitationListActivity activity;

	static {
		Factory factory = new Factory("InvitationListActivity.java", InvitationCloseListener.class);
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationListActivity$1",
						"android.view.View", "v", "", "void"), 88);
	}
	
	public InvitationCloseListener(InvitationListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, arg0);
		// The finally block guarantees onClickAdvice runs even if finish() throws. aspectOf() is
		// called first, as in the other click listeners.
		try {
			activity.finish();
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
