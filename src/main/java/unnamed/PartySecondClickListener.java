package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.PartyFragment;
import com.lorvalix.singledex.SingleDex;

public class PartySecondClickListener implements View.OnClickListener {
    private static final JoinPoint.JoinPointStaticPart ajc$tjp_0;
    final PartyFragment partyFragment;

    static {
        JoinPointFactory joinPointFactory = new JoinPointFactory("PartyFragment.java", PartySecondClickListener.class);
        // Static part for the second party listener's onClick, built once at class load and reused
        // for every click.
        ajc$tjp_0 = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.lorvalix.order.fragment.PartyFragment$2", "android.view.View", "v", "", "void"), 59);
    }

    public PartySecondClickListener(PartyFragment partyFragment) {
        this.partyFragment = partyFragment;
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
