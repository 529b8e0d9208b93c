package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;
import com.lorvalix.singledex.SingleDex;

public class InvitationPartyCloseListener implements View.OnClickListener {
    private static final ExecutionPoint.StaticInfo ajc$tjp_0;
    final InvitationMyPartyListActivity activity;

    // Static join point describing the onClick execution
    static {
        // The static part is built once per class load and shared by every click, so onClick only
        // creates the per-call join point.
        JoinPointFactory factory = new JoinPointFactory("InvitationMyPartyListActivity.java", InvitationPartyCloseListener.class);
        ajc$tjp_0 = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity$4",
                "android.view.View", "v", "", "void"), 106);
    }

    public InvitationPartyCloseListener(InvitationMyPartyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Created before the try so the finally block can still record the click even if finish()
        // throws.
        ExecutionPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
        try {
            activity.finish();
        } finally {
            ClickTrackAspect.aspectOf();
            ClickTrackAspect.trackClick(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
