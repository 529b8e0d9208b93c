/*
 * Opens a user centre banner when it is tapped. It logs a "WD_gg" event with the presenter's
 * context, then asks the view to show the promotion image, but only while the view is attached. An
 * AspectJ join point wraps the click, and its advice runs in finally, so the advice sees the click
 * even if logging or the view call throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PromotionImageClickListener implements View.OnClickListener{
	private static final JoinPoint.StaticPart onClickStaticPart;
	final MyUserHomePromotionCallback callback;
	final PromotionImageDto promotionImage;
	static {
    	Factory fac = new Factory("MyUserHomePresenter.java",PromotionImageClickListener.class);
    	onClickStaticPart = fac.makeSJP("method-execution", 
    			fac.makeMethodSig("1", "onClick","com.ixratia.ucar.activity.myuser.presenter.MyUserHomePresenter$2$2","android.view.View", "arg0", "","void"),246);
    }
    PromotionImageClickListener(MyUserHomePromotionCallback promotionCallback,PromotionImageDto imageDto){
    	super();
    	callback = promotionCallback;
    	promotionImage = imageDto;
    }
    @Override
    public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      try {
        // The event is logged before the attachment check, so a tap is counted even when nothing
        // can be shown.
        ClientMonitor.logEvent(callback.presenter.mContext, "WD_gg");
        if (callback.presenter.isViewAttached()) {
          ((MyUserHomeView)callback.presenter.getView()).showPromotionImage(promotionImage);
        }
      } finally {
        OnClickAspectj.getInstance();
        OnClickAspectj.onClickAdvice(joinPoint);
      }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
