/*
 * Click handler for the delete button of a coupon that may not be deleted. When the adapter's
 * context is the coupons activity, it builds a one-button tip dialog through AlertDialogHelper and
 * keeps it in the activity's tipDialog. The static block builds the join point's static part once.
 * Each click wraps it in a join point that OnClickAspectj's advice receives in the finally block,
 * whether or not the body throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponCannotDeleteClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		Factory factory = new Factory(
				"CouponsQueryAdapter.java", CouponCannotDeleteClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"com.lorvalix.biz.mine.wallet.adapter.CouponsQueryAdapter$2",
						"android.view.View", "v", "", "void"), 158);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try {
			// Any other context gets no dialog, but the advice still runs.
			if ((this.adapter.mContext instanceof MyUserCoupons)) {
				MyUserCoupons coupons = (MyUserCoupons) this.adapter.mContext;

				DialogInfo dialog = DialogInfo.singleButton(
						coupons.getString(R.string.coupon_cannot_delete),
						coupons.getString(R.string.action_sure));

				coupons.tipDialog = new AlertDialogHelper()
						.createDialog(coupons.context, dialog,
								new CouponDeleteDialogListener(
										coupons));
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	CouponCannotDeleteClickListener(CouponsQueryAdapter adapter) {
		this.adapter = adapter;
	}

	/* 外部类实例 */
	final CouponsQueryAdapter adapter;
}
