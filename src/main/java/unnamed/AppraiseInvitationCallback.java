/*
 * Request listener that pairs an AppraiseDriverActivity with an InvitationListRequest, storing
 * both in final fields set once by the constructor.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.AppraiseDriverActivity;

public final  class AppraiseInvitationCallback  implements BaseRequest.RequestListener{

    /**
     * After the request's onParser runs, its invitations field holds the parsed answer, an empty
     * list when the answer failed.
     */
    final InvitationListRequest invitationRequest;

    final AppraiseDriverActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzI0");
    }

    public AppraiseInvitationCallback(AppraiseDriverActivity paramAppraiseDriverActivity, InvitationListRequest paramInvitationListRequest) {
        this.invitationRequest = paramInvitationListRequest;
        this.activity = paramAppraiseDriverActivity;
    }

    @Override
    public final void failure() {

    }

    @Override
    public final void success() {
    }

    // Never called.
    private void fade() {}
}
