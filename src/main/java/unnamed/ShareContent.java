/*
 * Text and details of one trip share, with a separate text for each channel (SMS, WeChat, Weibo,
 * QQ, QZone). ShareDialog reads its title, channel texts, shareUrl and shareLogo.
 */
package unnamed;

import com.edog.ELibrary;

public final class ShareContent {
	public String shareTitle;
	public String shareContentSMS;
	public String shareContentWX;
	public String shareContentWB;
	public String shareContentQQ;
	public String shareContentQZone;
	public String vehicleNo;
	public String driverName;
	public String orderNo;
	public String remark;
	public String pickupAddress;
	public String dropoffAddress;
	public String startTime;
	public String endTime;
	public String price;
	public String shareUrl;
	public String shareLogo;
	
	static {
		ELibrary.getLibrary().i1("MzMxMQ==");
	}
	
	private void fade() {
	}
}
