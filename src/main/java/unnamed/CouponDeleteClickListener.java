package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;
import com.lorvalix.singledex.SingleDex;

/**
 * Delete click on one coupon row. It only opens a confirmation dialog; the entry goes to the
 * confirm listener.
 */
class CouponDeleteClickListener implements View.OnClickListener {
	private static final JoinPoint.JoinPointStaticPart ajc$tjp_0;

	static {
		JoinPointFactory factory = new JoinPointFactory(
				"CouponsQueryAdapter.java", CouponDeleteClickListener.class);
		ajc$tjp_0 = factory.makeStaticPart("method-execution", factory
				.makeMethodSignature(
						"1",
						"onClick",
						"com.lorvalix.biz.mine.wallet.adapter.CouponsQueryAdapter$1",
						"android.view.View", "v", "", "void"), 139);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
		try {
			// Acts only when the adapter's context is MyUserCoupons; in any other host the click
			// does nothing but run the advice.
			if ((this.adapter.mContext instanceof MyUserCoupons)) {
				MyUserCoupons coupons = (MyUserCoupons) this.adapter.mContext;
				CouponsEntry entry = this.entry;
				// The "no" label is the first button and the "yes" label the second.
				DialogInfo dialog = DialogInfo.twoButtons(
						coupons.getString(AppResources.StringRes.coupon_delete_query),
						coupons.getString(AppResources.StringRes.no_delete),
						coupons.getString(AppResources.StringRes.yes_delete));
				// Stored on the activity as deleteQueryDialog, replacing any earlier reference
				// there.
				coupons.deleteQueryDialog = new AlertDialogHelper()
						.createDialog(coupons.context, dialog,
								new CouponDeleteConfirmListener(coupons, entry));
			}
		} finally {
			// In finally so the advice runs even when building the dialog throws.
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	CouponDeleteClickListener(CouponsQueryAdapter adapter,
			CouponsEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	/* 外部类实例 */
	final CouponsQueryAdapter adapter;
	final CouponsEntry entry;
}
