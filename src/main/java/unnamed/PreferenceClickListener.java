/*
 * Handles a tap on a preference row's yes button. It sets option 1 on that item in the activity's
 * hobbyList, shows the activity's hint view and reloads the activity's adapter from the list. Then
 * it marks yes on the tapped row's holder. The click is wrapped in an AspectJ join point that goes
 * to the click advice afterwards.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PreferenceClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickStaticPart;
    final PreferenceAdapter adapter;
    final int position;
    final PreferenceAdapter.PreferenceViewHolder holder;

    static {
        Factory factory = new Factory("PreferenceAdapter.java", PreferenceClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.adapter.PreferenceAdapter$1", "android.view.View", "v",
                "", "void"), 76);
    }

    PreferenceClickListener(PreferenceAdapter preferenceAdapter, int position, PreferenceAdapter.PreferenceViewHolder holder) {
        adapter = preferenceAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            // The cast fails unless the adapter was built with the preference activity.
            UserPreferenceActivity activity = (UserPreferenceActivity) adapter.context;
            int position = this.position;
            // Guards against a null list, a position past its end and a null item; the holder is
            // still marked yes in those cases.
            if (activity.hobbyList != null && position < activity.hobbyList.size()
                    && activity.hobbyList.get(position) != null) {
                activity.hobbyList.get(position).option = 1;
                activity.hintView.setVisibility(View.VISIBLE);
                activity.adapter.setItems(activity.hobbyList);
            }
            adapter.bindHolder(holder);
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
