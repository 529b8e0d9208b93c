/*
 * Handles a click on a preference screen control. When the activity reports changes, the view is
 * refreshed; otherwise the activity closes. The click is wrapped in an AspectJ join point built
 * from a static part made once per class, and the click advice gets it in finally.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreferenceResetClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickStaticPart;
    final UserPreferenceActivity activity;

    static {
        Factory factory = new Factory("UserPreferenceActivity.java", PreferenceResetClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.UserPreferenceActivity$2", "android.view.View",
                "v", "", "void"), 67);
    }

    public PreferenceResetClickListener(UserPreferenceActivity userPreferenceActivity) {
        activity = userPreferenceActivity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            // isChanged is asked on every click, so edits made since the screen opened decide the
            // branch.
            if(UserPreferenceActivity.isChanged(activity)) {
                UserPreferenceActivity.refreshView(activity);
            } else {
                // With no changes there is nothing to refresh, so the click simply leaves.
                activity.finish();
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
