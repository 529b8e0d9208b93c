package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail;
import com.lorvalix.singledex.SingleDex;

public class BalanceDetailCloseListener implements View.OnClickListener {
    private static final ExecutionPoint.StaticInfo ajc$tjp_0;
    
    final MyUserBalanceDetail detail;

    static {
        // Built once when the class loads and reused by every click on any instance.
        JoinPointFactory factory = new JoinPointFactory("MyUserBalanceDetail.java", BalanceDetailCloseListener.class);
        ajc$tjp_0 = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail$1", "android.view.View",
                "v", "", "void"), 75);
    }

    public BalanceDetailCloseListener(MyUserBalanceDetail detail) {
    	this.detail = detail;
    }

	@Override
	public void onClick(View v) {
		// Made outside the try so the finally can still track the click when finish() throws.
		ExecutionPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
		try {
			detail.finish();
		} finally {
			ClickTrackAspect.aspectOf();
			ClickTrackAspect.trackClick(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
