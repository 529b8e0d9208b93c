/*
 * Click handler for the delete button of a flight search history row. When the adapter's context
 * is the flight search screen, the entry is removed from stored history under "flighthistory" and
 * from the adapter, and the history list is then refreshed. Every click is also reported to
 * OnClickAspectj in a finally block.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.flight.FlightSearchActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HistoryItemClickListener implements View.OnClickListener {
    /**
     * A static join-point description built once when the class loads and reused for every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("FlightSearchAdapter.java", HistoryItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.flight.FlightSearchAdapter$1", "android.view.View", "v", "", "void"), 56);
    }

    final SearchHistoryAdapter adapter;
    final String item;

    HistoryItemClickListener(SearchHistoryAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        JoinPoint m = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // When the context is any other Context, nothing is removed, but the click is still
            // reported in finally.
            if (adapter.context instanceof FlightSearchActivity) {
                FlightSearchActivity activity = (FlightSearchActivity) adapter.context;
                String item = this.item;
                // Storage is updated before the adapter so that both drop the same string. The
                // adapter removes only the first matching entry.
                HtmlTextUtil.removeValue(activity.context, "flighthistory", item);
                activity.historyAdapter.remove(item);
                activity.historyListView.refresh();
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(m);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
