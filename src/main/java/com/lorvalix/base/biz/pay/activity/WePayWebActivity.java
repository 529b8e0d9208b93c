package com.lorvalix.base.biz.pay.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import unnamed.ConfirmDialog;
import unnamed.DialogInfo;
import unnamed.PayEvent;

/**
 * Payment web screen. rechargeType starts at -1 and must be assigned before it names a real type.
 */
public class WePayWebActivity extends BaseActivity {

    protected String url;

    protected String title;
    public WebView webView;
	public int rechargeType = -1;
	public String payOrderId;
	public String payUrl;
	
	public double payAmount;

    @SuppressWarnings("unused")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }



    @Override
    protected void onDestroy() {
    }


	public AlertDialog myDialog;
	

	/**
	 * 显示拨打电话确认对话框
	 */
	public static void showCallPhoneDialog(final WePayWebActivity baseActivity, final ConfirmDialog confirmDialog, final String phoneNumber) {

		// The number is appended directly after the prompt text with no separator added, so the
		// prompt string must carry any spacing it needs.
		String message = baseActivity.getString(R.string.about_call_phone_) + phoneNumber;
		String leftButton = baseActivity.getString(R.string.action_fangqi);
		String rightButton = baseActivity.getString(R.string.action_sure);
		DialogInfo dialogInfo = DialogInfo.create(message, leftButton, rightButton);
		AlertDialogHelper dialogHelper = new AlertDialogHelper();
		// The built dialog is stored on the activity's myDialog field and replaces any dialog
		// reference held there before.
		baseActivity.myDialog = dialogHelper.createDialog(baseActivity.context, dialogInfo, confirmDialog);
	}

    public final void onPayStateChanged(String resultCode, String payOrderId, boolean clickQuit) {

    }



    public void onEventMainThread(PayEvent event) {

    }








    

    /**
     * This static block runs once when the class is loaded, before any instance exists.
     */
    private void fade() {}  static { ELibrary.getLibrary().i1("MjM4Mw=="); }


}
