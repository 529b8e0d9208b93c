/*
 * Click handler with the same effect as CouponOperationClickListener: it calls
 * MyUserCoupons.useCoupon with the entry captured at construction when the adapter's context is
 * that activity. Only its join-point signature differs, and OnClickAspectj's advice receives that
 * join point in the finally block whatever the context is.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponSecondaryClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		Factory factory = new Factory(
				"CouponsQueryAdapter.java", CouponSecondaryClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onClick",
						"com.lorvalix.biz.mine.wallet.adapter.CouponsQueryAdapter$4",
						"android.view.View",
						"v", "", "void"), 190);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try {
			if ((this.adapter.mContext instanceof MyUserCoupons))
				((MyUserCoupons) this.adapter.mContext)
						.useCoupon(this.entry);
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	CouponSecondaryClickListener(CouponsQueryAdapter adapter,
			CouponsEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	/* 外部类实例 */
	final CouponsQueryAdapter adapter;
	final CouponsEntry entry;
}
