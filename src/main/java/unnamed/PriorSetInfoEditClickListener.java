/*
 * Opens the profile edit screen from the profile list. It passes the activity's bundle as
 * "lastSubmitBundle" and waits for a result under request code 10203. Each click is reported to
 * OnClickAspectj in a finally block.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PriorSetInfoEditClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by all clicks. It describes onClick with its View
     * parameter for the aspect.
     */
    private static final JoinPoint.StaticPart ONCLICK_STATIC_PART;
    final InvoicePriorSetInfoActivity activity;

    static {
        // Join point metadata describing onClick for the click aspect.
        Factory factory = new Factory("InvoicePriorSetInfoActivity.java", PriorSetInfoEditClickListener.class);
        ONCLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity$2",
                        "android.view.View", "arg0", "", "void"), 95);
    }

    public PriorSetInfoEditClickListener(InvoicePriorSetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new join point is made for each click, with this listener as this and target and the
        // view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ONCLICK_STATIC_PART, this, this, v);
        try {

            Intent intent = new Intent(activity.context, InvoicePriorSetEditOrAddActivity.class);
            intent.putExtra("lastSubmitBundle", activity.bundle);
            // The edit screen's save handlers set RESULT_OK and finish, so the result returns to
            // this activity under 10203.
            activity.startActivityForResult(intent, 10203);

        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);

    }

}
