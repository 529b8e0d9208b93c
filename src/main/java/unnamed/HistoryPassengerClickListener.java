/*
 * Delete handler for a saved passenger's cross icon. When the adapter's fragment is a
 * ChangePassengerFragment, it builds a PassengerDeleteRequest, sets the entry's id as the "id"
 * parameter, and sends the request with a PassengerEntryCallback for that entry. The click is
 * reported to OnClickAspectj in finally, even if sending throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.order.fragment.ChangePassengerFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HistoryPassengerClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("HistoryPassengerAdapter.java", HistoryPassengerClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.flight.HistoryPassengerAdapter$1", "android.view.View", "v", "", "void"), 103);
    }

    final HistoryPassengerAdapter adapter;
    final PassengerEntry entry;

    HistoryPassengerClickListener(HistoryPassengerAdapter adapter, PassengerEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        JoinPoint m = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // With any other fragment, or a null one, the click is only reported.
            if (adapter.fragment instanceof ChangePassengerFragment) {
                ChangePassengerFragment fragment = (ChangePassengerFragment) adapter.fragment;
                PassengerEntry entry = this.entry;

                // Each click stores a fresh request in the fragment's sharedHelper, replacing any
                // earlier one. The following lines configure that same object.
                fragment.sharedHelper = new PassengerDeleteRequest(fragment.getActivity());
                PassengerDeleteRequest deleteHelper = fragment.sharedHelper;
                String id = entry.id;
                // Params are cleared first so that the id of this entry is the only parameter
                // sent.
                deleteHelper.params.clear();
                deleteHelper.params.put("id", id);
                fragment.sharedHelper.sendRequest(new PassengerEntryCallback(fragment, entry));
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
