/*
 * Click listener that hides the coupon screen's banner. The AspectJ click advice receives the join
 * point in a finally block after the banner is hidden.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CouponHideClickListener implements View.OnClickListener{
		private static final JoinPoint.StaticPart ajc$tjp_0;
		
		final MyUserCoupons coupons;

		static {
			Factory factory = new Factory("MyUserCoupons.java", CouponHideClickListener.class);
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserCoupons$2", "android.view.View", "view",
					"", "void"), 131);
		}

		public CouponHideClickListener(MyUserCoupons coupons) {
			this.coupons = coupons;
		}

		@Override
		public void onClick(View arg0) {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
			try {
				// GONE rather than INVISIBLE frees the banner's space for the list;
				// MyUserCouponsImageListener is what sets it VISIBLE again when a picture loads.
				MyUserCoupons.getBannerLayout(coupons).setVisibility(View.GONE);
			} finally {
				OnClickAspectj.aspectOf();
				OnClickAspectj.onClickAdvice(joinPoint);
			}
		}

		private void fade() {
			System.out.println(SingleDex.class);
		}

	}
