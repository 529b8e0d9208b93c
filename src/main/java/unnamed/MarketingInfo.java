/*
 * Data of one marketing push, filled by fastjson from the push message in
 * PushMarketingDialog.showPushMarket, which loads its url.
 */
package unnamed;

import com.edog.ELibrary;

public final class MarketingInfo {
	public int type;
	public String url;
	public String title;
	public int position;
	public float ratio;
	
	static {
		ELibrary.getLibrary().i1("MzMxNA==");
	}
	
	private void fade() {
	}
}
