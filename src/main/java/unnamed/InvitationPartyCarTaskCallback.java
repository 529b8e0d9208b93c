package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyLetterActivity;

/**
 * Second listener for a party-car use list request. It keeps the same presenter and request pair
 * as InvitationPartyCarCallback.
 */
public final class InvitationPartyCarTaskCallback implements BaseRequest.RequestListener {
    final InvitationPresenter presenter;
    final PartyCarUseListRequest param;

    static {
        ELibrary.getLibrary().i1("MTAxNg==");
    }

    public InvitationPartyCarTaskCallback(InvitationPresenter presenter, PartyCarUseListRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    /**
     * The party-car icon: the letters of the parties the member is invited to open; with none
     * left the icon goes and a tip says so.
     */
    @Override
    public final void success() {
        if (!param.carUseList.isEmpty()) {
            presenter.mContext.startActivity(new Intent(presenter.mContext, PartyLetterActivity.class));
            return;
        }
        presenter.isVisible = false;
        if (presenter.isViewAttached()) {
            ((VisibilityView) presenter.getView()).setVisible(false);
        }
        InvitationPresenter.showInvitationTip(presenter, 2);
    }

    @Override
    public final void failure() {}

    private void fade() {}
}
