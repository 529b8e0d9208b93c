/*
 * Click listener for the create-order action. It asks the fragment to create the order, then hands
 * an AspectJ join point describing this onClick, with the listener and clicked view bound, to
 * OnClickAspectj's advice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.CreateOrderFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateOrderClickListener implements View.OnClickListener {
    /**
     * Static description of this onClick execution. It is built once when the class loads and
     * shared by every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final CreateOrderFragment createOrderFragment;

    static {
        Factory joinPointFactory = new Factory("CreateOrderFragment.java", CreateOrderClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.CreateOrderFragment$2", "android.view.View", "view", "", "void"), 242);
    }

    public CreateOrderClickListener(CreateOrderFragment createOrderFragment) {
        this.createOrderFragment = createOrderFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A fresh join point is made for each click; it binds this listener and the clicked view
        // to the shared static description.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // onClickAdvice sits in finally, so it still receives the join point when createOrder throws.
        try {
            createOrderFragment.createOrder();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }
}
