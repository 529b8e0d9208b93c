/*
 * Click handler for the delete button of a coupon that may be deleted. When the adapter's context
 * is MyUserCoupons, it builds a two-choice question dialog whose listener gets the activity and
 * this row's coupon, and stores the dialog on the activity. The join point from the static part
 * reaches OnClickAspectj's advice in the finally block, even when the context is another type.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponDeleteClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		Factory factory = new Factory(
				"CouponsQueryAdapter.java", CouponDeleteClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onClick",
						"com.lorvalix.biz.mine.wallet.adapter.CouponsQueryAdapter$1",
						"android.view.View", "v", "", "void"), 139);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try {
			if ((this.adapter.mContext instanceof MyUserCoupons)) {
				MyUserCoupons coupons = (MyUserCoupons) this.adapter.mContext;
				// The entry was fixed when getView bound this row, so the confirm listener
				// receives that coupon even if the row view is later reused for another one.
				CouponsEntry entry = this.entry;
				DialogInfo dialog = DialogInfo.create(
						coupons.getString(R.string.coupon_delete_query),
						coupons.getString(R.string.no_delete),
						coupons.getString(R.string.yes_delete));
				// The dialog is kept in deleteQueryDialog, which replaces any dialog stored there
				// before.
				coupons.deleteQueryDialog = new AlertDialogHelper()
						.createDialog(coupons.context, dialog,
								new CouponDeleteConfirmDialogListener(coupons, entry));
			}
		} finally {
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
