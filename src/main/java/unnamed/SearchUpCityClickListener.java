/*
 * Click listener on the pick-up search screen. It packs the presenter's current city, with useGps
 * and isFromCustom both true, into a Bundle and passes it to the host activity's
 * restoreInstanceState when the host is a SearchUpAddressActivity. After that, the click's AspectJ
 * join point goes to OnClickAspectj's advice.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.lorvalix.order.activity.SearchUpAddressActivity;
import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchUpCityClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The fragment whose presenter and host activity are read on each click.
     */
    final SearchUpAddressFragment searchUpFragment;

    static {
        Factory joinPointFactory = new Factory("SearchUpAddressFragment.java", SearchUpCityClickListener.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SearchUpAddressFragment$2", "android.view.View", "view", "", "void"), 258);
    }

    public SearchUpCityClickListener(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A new join point is made for each click from the static description built at class load.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            Bundle bundle = new Bundle();
            // The city is read from the presenter at click time, so the bundle carries the city
            // selected when the view is tapped.
            bundle.putSerializable("city_info", searchUpFragment.getPresenter().getCurrentCity());
            bundle.putBoolean("useGps", true);
            bundle.putBoolean("isFromCustom", true);
            // Any other host, or a detached fragment where getActivity returns null, gets nothing,
            // since instanceof is false for null; the built bundle is then discarded.
            if (searchUpFragment.getActivity() instanceof SearchUpAddressActivity) {
                ((SearchUpAddressActivity) searchUpFragment.getActivity()).restoreInstanceState(bundle);
            }
        } finally {
            // onClickAdvice sits in finally, so it still runs if building the bundle or opening the
            // city selection throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }
}
