/*
 * Handles the preference screen's save click. With changes it calls submitPreferences; with none
 * it closes the activity without any request. The click is wrapped in an AspectJ join point that
 * the click advice receives afterwards.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreferenceSaveClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickStaticPart;
    final UserPreferenceActivity activity;

    static {
        Factory factory = new Factory("UserPreferenceActivity.java", PreferenceSaveClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.UserPreferenceActivity$1", "android.view.View",
                "v", "", "void"), 57);
    }

    public PreferenceSaveClickListener(UserPreferenceActivity userPreferenceActivity) {
        this.activity = userPreferenceActivity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            // Skipping the request when nothing changed spares a server round trip for an
            // identical list.
            if (UserPreferenceActivity.isChanged(activity)) {
                UserPreferenceActivity.submitPreferences(activity);
            } else {
                activity.finish();
            }
        } finally {
            // In finally, so the advice sees every click, even one whose body throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
