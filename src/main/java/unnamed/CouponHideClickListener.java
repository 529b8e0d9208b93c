package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.singledex.SingleDex;

public class CouponHideClickListener implements View.OnClickListener{
		private static final ExecutionPoint.StaticInfo ajc$tjp_0;
		
		final MyUserCoupons coupons;

		static {
			// The static part is built once and shared by all clicks.
			JoinPointFactory factory = new JoinPointFactory("MyUserCoupons.java", CouponHideClickListener.class);
			ajc$tjp_0 = factory.makeStaticPart("method-execution",
					factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserCoupons$2", "android.view.View", "view",
					"", "void"), 131);
		}

		public CouponHideClickListener(MyUserCoupons coupons) {
			this.coupons = coupons;
		}

		@Override
		public void onClick(View arg0) {
			// Created before the try so tracking in finally runs even if hiding throws.
			ExecutionPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, arg0);
			try {
				// GONE rather than INVISIBLE, so the banner also gives up its layout space.
				MyUserCoupons.getBannerLayout(coupons).setVisibility(View.GONE);
			} finally {
				ClickTrackAspect.aspectOf();
				ClickTrackAspect.trackClick(joinPoint);
			}
		}

		private void fade() {
			System.out.println(SingleDex.class);
		}

	}
