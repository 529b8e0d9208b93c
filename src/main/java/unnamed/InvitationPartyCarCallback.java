package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.homepage.activity.PartyLetterActivity;

/**
 * Listener for a party-car use list request. It keeps the presenter and the request it answers so
 * both results can refer back to them.
 */
public final class InvitationPartyCarCallback implements BaseRequest.RequestListener {
    final InvitationPresenter presenter;
    final PartyCarUseListRequest param;

    static {
        ELibrary.getLibrary().i1("MTAxNA==");
    }

    public InvitationPartyCarCallback(InvitationPresenter presenter, PartyCarUseListRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    /**
     * The party-car icon shows while the member is invited to parties in this city; a party not
     * seen before opens its letter at once.
     */
    @Override
    public final void success() {
        presenter.isVisible = !param.carUseList.isEmpty();
        if (presenter.isViewAttached()) {
            ((VisibilityView) presenter.getView()).setVisible(presenter.isVisible);
        }
        for (PartyCarUseEntry entry : param.carUseList) {
            if (entry.isPop) {
                presenter.mContext.startActivity(new Intent(presenter.mContext, PartyLetterActivity.class));
                break;
            }
        }
    }

    @Override
    public final void failure() {
        // A check that could not be made is asked again on the next resume.
        presenter.isChecked = false;
    }

    private void fade() {}
}
