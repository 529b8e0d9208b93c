/*
 * Dialog showing a share reward. The constructor reads a ShareRewardInfo from the bundle under
 * "shareRewardInfo" and keeps up to two reward lines, the button texts and the icon URL. onCreate
 * then puts these into the share_reward_dialog layout. Button taps go through
 * ShareRewardConfirmListener and ShareRewardCancelListener to the public listener field, so they
 * have effect only once that field is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;

public final class ShareRewardDialog extends Dialog {
	
	public static interface ShareRewardListener {
        
        void onCancel();
        void onConfirm();
	}
	
	private ImageView iconView;
	private String firstReward;
	private String secondReward;
	private String confirmButton;
	private String cancelButton;
	private String iconUrl;
	private ShareRewardInfo rewardInfo;
	public ShareRewardDialog.ShareRewardListener listener;
	private Context context;
	
	public ShareRewardDialog(Context context, int theme, Bundle bundle) {
		super(context, theme);
		// All texts start empty, so a missing info object or field leaves the matching view blank
		// instead of null.
		firstReward = "";
		secondReward = "";
		confirmButton = "";
		cancelButton = "";
		this.context = context;
		// The bundle itself must not be null; a missing key gives null info and keeps the empty
		// defaults.
		rewardInfo = (ShareRewardInfo)bundle.getSerializable("shareRewardInfo");
		if(rewardInfo != null) {
			iconUrl = rewardInfo.iconUrl;
			// Example: a list of three keeps the first two entries; a list of one keeps it and
			// leaves the second line empty; an empty or null list leaves both lines empty.
			if(rewardInfo.rewardInfoList != null
					&& rewardInfo.rewardInfoList.size() >= 2) {
			   firstReward = rewardInfo.rewardInfoList.get(0);
			   secondReward = rewardInfo.rewardInfoList.get(1);
			} 
			else if(rewardInfo.rewardInfoList != null
				&& rewardInfo.rewardInfoList.size() == 1) {
				firstReward = rewardInfo.rewardInfoList.get(0);
				secondReward = "";
			}
			
			if(!TextUtils.isEmpty(rewardInfo.confirmButton)) {
				confirmButton = rewardInfo.confirmButton;
			}

			if(!TextUtils.isEmpty(rewardInfo.cancelButton)) {
				cancelButton = rewardInfo.cancelButton;
			}
		}
	}

	/**
	 * The reward's two lines and its buttons; a tap on one goes to listener.
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_reward_dialog);
		iconView = (ImageView) findViewById(R.id.share_reward_icon);
		((TextView) findViewById(R.id.share_reward_first)).setText(firstReward);
		((TextView) findViewById(R.id.share_reward_second)).setText(secondReward);
		TextView confirm = (TextView) findViewById(R.id.share_reward_confirm);
		TextView cancel = (TextView) findViewById(R.id.share_reward_cancel);
		confirm.setText(confirmButton);
		cancel.setText(cancelButton);
		confirm.setOnClickListener(new ShareRewardConfirmListener(this));
		cancel.setOnClickListener(new ShareRewardCancelListener(this));
	}
	
	private void fade() {}
	
	static {
		ELibrary.getLibrary().i1("Nzc1");
	}
}
