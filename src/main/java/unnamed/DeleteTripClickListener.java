/*
 * Click listener on a trip row's delete control: it logs the tap and, only when the adapter's
 * context is a TripListActivity, shows a dialog. For a status that TripListAdapter.isDeletable
 * rejects, it shows a not_allowed_delete notice backed by TripListDialog. Otherwise it shows a
 * confirm dialog whose buttons go to a TripItemCancelDialog for this trip. The confirm text
 * depends on the activity's current page, the trip's receipt flag and pay mode, and
 * CouponInfoHolder's action text. The whole body runs inside an AspectJ join point handed to
 * OnClickAspectj.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteTripClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart onClickJoinPoint;
	final TripListAdapter adapter;
	final TripItemInfo tripInfo;
	
	DeleteTripClickListener(TripListAdapter adapter, TripItemInfo tripInfo) {
		this.adapter = adapter;
		this.tripInfo = tripInfo;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			ClientMonitor.logEvent(this.adapter.context, "SC_xc");
			// Any other context gets no dialog in either branch, only the logged event.
			if(!TripListAdapter.isDeletable(this.tripInfo.status)) {
				if(this.adapter.context instanceof TripListActivity) { 
					TripListActivity activity = (TripListActivity)this.adapter.context;
					DialogInfo dialogInfo = DialogInfo.createSimple(activity.getString(R.string.not_allowed_delete), activity.getString(R.string.action_sure));
					// The notice is kept in activity.loadingDialog; the confirm dialogs below are
					// kept in activity.myDialog.
					activity.loadingDialog = new AlertDialogHelper().createDialog(activity.context, dialogInfo, new TripListDialog(activity));
				}
			}
			else if(this.adapter.context instanceof TripListActivity) {
				TripListActivity activity = (TripListActivity)this.adapter.context;
				TripItemInfo trip = this.tripInfo;
				ClientMonitor.logEvent(activity.context, "XC_sc");
				DialogInfo dialogInfo;
				// Only pages 1 and 3 can get a different text; every other page gets the plain
				// are-you-sure text.
				if(activity.currentPage == 1 || activity.currentPage == 3) {
					// A trip with a receipt falls to the plain confirm text in the else below.
					if(!trip.hasReceipt) {
						// Example: page 1 with payMode 4 takes the plain text. Page 3, or page 1
						// with any other payMode, takes CouponInfoHolder's action text when it is
						// non-empty, else the delete_trip_tip text.
						if(activity.currentPage != 1 || trip.payMode != 4) {
							String tipText = CouponInfo.CouponInfoHolder.getInstance().getActionText();
							if(!TextUtils.isEmpty(tipText)) {
								dialogInfo = DialogInfo.createWithButtons(tipText, activity.getString(R.string.no_delete),
																	activity.getString(R.string.yes_delete));
							}
							else {
								dialogInfo = DialogInfo.createWithButtons(activity.getString(R.string.delete_trip_tip), activity.
								getString(R.string.no_delete), activity.getString(R.string.yes_delete));
							}

							activity.myDialog = (new AlertDialogHelper()).createDialog(activity.context, dialogInfo, new
								TripItemCancelDialog(activity, trip));
						}
						else {
							dialogInfo = DialogInfo.createWithButtons(activity.getString(R.string.are_yout_sure_todelete),
																activity.getString(R.string.no_delete),
																activity.getString(R.string.yes_delete));

							activity.myDialog = (new AlertDialogHelper()).createDialog(activity.context, dialogInfo, new
								TripItemCancelDialog(activity, trip));
						}
					}
					else {
						dialogInfo = DialogInfo.createWithButtons(activity.getString(R.string.are_yout_sure_todelete), activity.
						getString(R.string.no_delete), activity.getString(R.string.yes_delete));
						activity.myDialog = (new AlertDialogHelper()).createDialog(activity.context, dialogInfo, new
							TripItemCancelDialog(activity, trip));
					}
				}
				else {
					dialogInfo = DialogInfo.createWithButtons(activity.getString(R.string.are_yout_sure_todelete), activity.
					getString(R.string.no_delete), activity.getString(R.string.yes_delete));
					activity.myDialog = (new AlertDialogHelper()).createDialog(activity.context, dialogInfo, new
						TripItemCancelDialog(activity, trip));
				}
			}

		}
		finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(jp);
		}

	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	static {
		Factory factory = new Factory("TripListAdapter.java", DeleteTripClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.adapter.TripListAdapter$1", "android.view.View", "v", "", "void"), 212);
	}
}
