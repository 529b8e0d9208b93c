package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.CreateOrderFragment;
import com.lorvalix.singledex.SingleDex;

public class CreateOrderClickListener implements View.OnClickListener {
    private static final JoinPoint.JoinPointStaticPart ajc$tjp_0;
    final CreateOrderFragment createOrderFragment;

    static {
        JoinPointFactory joinPointFactory = new JoinPointFactory("CreateOrderFragment.java", CreateOrderClickListener.class);
        // Static part describing onClick for the click aspect. It is built once at class load and
        // shared by every click.
        ajc$tjp_0 = joinPointFactory.makeStaticPart("method-execution", joinPointFactory.makeMethodSignature("1", "onClick", "com.lorvalix.order.fragment.CreateOrderFragment$2", "android.view.View", "view", "", "void"), 242);
    }

    public CreateOrderClickListener(CreateOrderFragment createOrderFragment) {
        this.createOrderFragment = createOrderFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
        // afterClick sits in finally, so it still receives the join point when createOrder throws.
        try {
            createOrderFragment.createOrder();
        } finally {
            ClickAspect.instance();
            ClickAspect.afterClick(joinPoint);
        }
    }
}
