/*
 * Keeps the flags that the invitation callbacks set for the meeting-car and party-car icons, and
 * shows the tip saying an icon has no invitations left.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

public final class InvitationPresenter<V extends VisibilityView> extends BasePresenter<V> {
    public boolean isLoading;
    /**
     * Whether the meeting-car icon shows.
     */
    public boolean isRefreshing;
    /**
     * Whether the party-car icon shows.
     */
    public boolean isVisible;
    public boolean isChecked;

    static {
        ELibrary.getLibrary().i1("MTAxMg==");
    }

    // Shows the invitation tip dialog; type 1 is a meeting car, any other type a party car
    static void showInvitationTip(InvitationPresenter presenter, int type) {
        // The dialog has the tip text and a single acknowledge button.
        DialogInfo options = DialogInfo.create(type == 1 ? presenter.mContext.getString(R.string.meetingcar_invatation_tip)
                : presenter.mContext.getString(R.string.partycar_invatation_tip),
                presenter.mContext.getString(R.string.action_iknow));
        new AlertDialogHelper().createDialog(presenter.mContext, options, new InvitationDialogListener(presenter));
    }

    public InvitationPresenter(Context context) {
        super(context);
    }

    private void fade() {}
}
