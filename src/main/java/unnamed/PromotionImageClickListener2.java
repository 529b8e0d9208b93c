/*
 * Click handler for a promotion image. It logs an event named after the order's dispatch state,
 * then opens MyUserShareActivity with the promotion's link, title, share list and share flag. The
 * owner's fragment supplies both the activity to start from and the wait presenter whose current
 * order is checked. Every click, even one that throws, ends by handing its join point to
 * OnClickAspectj.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PromotionImageClickListener2 implements View.OnClickListener {
	final DispatchPromotionCallback owner;
	final PromotionImageDto promotion;

	/** static fields */
	private static final JoinPoint.StaticPart onClickJoinPoint;
	static {
		// Built once when the class loads; this static part describes onClick to OnClickAspectj as
		// a method execution.
		Factory factory = new Factory("DispatchPromotionManager.java", PromotionImageClickListener2.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.rollorder.DispatchPromotionManager$4$2", "android.view.View", "arg0", "", "void"), 298);
	}

	PromotionImageClickListener2(DispatchPromotionCallback holder, PromotionImageDto promotion) {
		this.owner = holder;
		this.promotion = promotion;
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
		try {
			// allotResult 1 (driver confirmed), 3 (driver waiting at the pick-up) and 5 (in
			// service) each log their own event; any other state logs nothing but still opens the
			// page.
			if (owner.fragment.getWaitPresenter().rollOrder.allotResult == 1) {
				ClientMonitor.logEvent(owner.fragment.getActivity(), "PC_gg");
			} else if (owner.fragment.getWaitPresenter().rollOrder.allotResult == 3) {
				ClientMonitor.logEvent(owner.fragment.getActivity(), "DD_gg");
			} else if (owner.fragment.getWaitPresenter().rollOrder.allotResult == 5) {
				ClientMonitor.logEvent(owner.fragment.getActivity(), "XCFWZ_gg");
			}
			Intent i = new Intent(owner.fragment.getActivity(), MyUserShareActivity.class);
			i.putExtra("forwardurl", promotion.getImageActivityUrl());
			i.putExtra("title", promotion.getTitle());
			i.putParcelableArrayListExtra("shareList", promotion.getShareList());
			i.putExtra("isShowShare", promotion.isShowShare());
			
			owner.fragment.getActivity().startActivity(i);
		} finally {
			// In finally, so the advice sees every click, including one whose startActivity
			// throws.
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}

	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
