package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * Asks for the texts and the link that share the trip of params "orderId" as it goes; the
 * trip page's share panel (ShareDialog) sends them on.
 */
public final class ShareTravelRequest extends BaseRequest {

	public ShareContent shareContent = new ShareContent();

	public ShareTravelRequest(Context context) {
		super(context);
		this.funID = URLCenter.eARFuncID.E_CDMS_ShareTravel;
		this.showLoading = true;
		this.showToast = true;
	}

	@Override
	public final void onParser(boolean success, JSONObject data) {
		if (data != null) {
			shareContent.shareTitle = readString(data, "shareTitle");
			shareContent.shareContentSMS = readString(data, "shareContentSMS");
			shareContent.shareContentWX = readString(data, "shareContentWX");
			shareContent.shareContentWB = readString(data, "shareContentWB");
			shareContent.shareContentQQ = readString(data, "shareContentQQ");
			shareContent.shareContentQZone = readString(data, "shareContentQZone");
			shareContent.shareUrl = readString(data, "shareUrl");
			shareContent.shareLogo = readString(data, "shareLogo");
		}
		super.onParser(success, data);
	}
}
