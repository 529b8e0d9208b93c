/*
 * Click handler for one hot-city button. It passes the City at its stored position to the
 * adapter's listener, then reports the click to OnClickAspectj.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotCityClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("HotCityAdapter.java", HotCityClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.flight.HotCityAdapter$1", "android.view.View", "v", "", "void"), 63);
    }

    final HotCityAdapter adapter;
    final int position;

    HotCityClickListener(HotCityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        JoinPoint m = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // The position was fixed when the row was bound, while the list is read at click time.
            // A null listener throws NullPointerException, and the finally block still reports the
            // click.
            adapter.listener.onCitySelected(adapter.list.get(position));
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(m);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
