package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.AppraiseDriverActivity;
import com.lorvalix.biz.mine.trip.widget.AppraiseLabelView;

/**
 * Listens for the appraise label view switching between empty and non-empty.
 */
public final  class AppraiseLabelListener  implements AppraiseLabelView.OnEmptyChangeListener{

    final AppraiseDriverActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzIw");
    }

    public AppraiseLabelListener(AppraiseDriverActivity activity) {
        this.activity = activity;
    }


    /**
     * isEmpty is the label view's new empty state.
     */
    @Override
    public final void onEmptyChanged(boolean isEmpty) {
    }

    // Never called.
    private void fade() {}

}
