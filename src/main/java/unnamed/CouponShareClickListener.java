/*
 * Click listener for the coupon screen's promotion banner. It opens MyUserShareActivity with the
 * promotion's link, title, share targets and share flag as intent extras. The promotion is fixed
 * at construction, and the AspectJ click advice runs in a finally block even if starting the
 * activity throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CouponShareClickListener implements View.OnClickListener{
		private static final JoinPoint.StaticPart ajc$tjp_0;
		final MyUserCoupons coupons;
		final PromotionImageDto promotion;

		static {
			Factory factory = new Factory("MyUserCoupons.java", CouponShareClickListener.class);
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserCoupons$3", "android.view.View", "arg0",
					"", "void"), 142);
		}

		public CouponShareClickListener(MyUserCoupons coupons, PromotionImageDto promotion) {
			this.coupons = coupons;
			this.promotion = promotion;
		}

		@Override
		public void onClick(View view) {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			try {
				// The intent names its target with the application context, but it is started from
				// the activity, so it opens in the screen's own task.
				Intent intent = new Intent(coupons.getApplicationContext(), MyUserShareActivity.class);
				// The extra keys are strings the receiving screen looks values up by; a changed
				// key leaves that value missing there.
				intent.putExtra("forwardurl", promotion.getImageActivityUrl());
				intent.putExtra("title", promotion.getTitle());
				intent.putParcelableArrayListExtra("shareList", promotion.getShareList());
				intent.putExtra("isShowShare", promotion.isShowShare());
				coupons.startActivity(intent);
			} finally {
				OnClickAspectj.aspectOf();
				OnClickAspectj.onClickAdvice(joinPoint);
			}
		}

		private void fade() {
			System.out.println(SingleDex.class);
		}
	}
