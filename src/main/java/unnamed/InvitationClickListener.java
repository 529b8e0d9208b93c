package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.InvitationFragment;
import com.lorvalix.singledex.SingleDex;

public class InvitationClickListener implements View.OnClickListener {
    private static final JoinPoint.JoinPointStaticPart ajc$tjp_0;
    final InvitationFragment invitationFragment;

    static {
        JoinPointFactory joinPointFactory = new JoinPointFactory("InvitationFragment.java", InvitationClickListener.class);
        // Static part for this listener's onClick, built once at class load and reused for every
        // click.
        ajc$tjp_0 = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.lorvalix.order.fragment.InvitationFragment$1", "android.view.View", "v", "", "void"), 55);
    }

    public InvitationClickListener(InvitationFragment invitationFragment) {
        this.invitationFragment = invitationFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click builds the join point and passes it straight to afterClick; no other work
        // happens here.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
        ClickAspect.instance();
        ClickAspect.afterClick(joinPoint);
    }
}
