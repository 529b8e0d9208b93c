package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MemberInfoActivity;

/**
 *
 * Member Info Request Callback
 *
 *
 */
public final class MemberInfoCallback implements BaseRequest.RequestListener{

    final MemberInfoActivity activity;

    final MemberGradeRequest request;

    static {
        // Runs once, at class initialisation.
        ELibrary.getLibrary().i1("ODIx");
    }

    /**
     * Pairs the activity with the MemberGradeRequest this listener was created for.
     */
    public MemberInfoCallback(MemberInfoActivity activity, MemberGradeRequest request) {
        this.activity = activity;
        this.request = request;
    }

    private void fade() {}


    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

}
