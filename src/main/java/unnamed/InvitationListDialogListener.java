/*
 * Answers a ConfirmDialog on InvitationListActivity. The left and right buttons make the same
 * call, which closes the row that was swiped open in the activity's swipe list.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;

/**
 * @see com.lorvalix.biz.mine.wallet.activity.InvitationListActivity
 */
public final class InvitationListDialogListener extends ConfirmDialog {

	final InvitationListActivity activity;

	static {
		ELibrary.getLibrary().i1("ODYw");
	}

	public InvitationListDialogListener(InvitationListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onLeftButtonClick(int id) {
		// The tip is read: the row swiped open closes.
		InvitationListActivity.getSwipeListView(activity).resetView();
	}

	@Override
	public final void onRightButtonClick(int id) {
		// This matches the left button; the right answer does nothing else here.
		InvitationListActivity.getSwipeListView(activity).resetView();
	}

	private void fade() {
	}
}
