/*
 * Share settings: title, url, logo, timeline text, whether to take part in sharing, and forward
 * title and url. No defaults are set, so fields start null or false.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class PartyShareMode extends BaseEntry
{

	/** 分享标题 */
	public String shareTitle;

	/** 分享Url */
	public String shareUrl;

	/** 分享Logo图片地址 */
	public String shareLogo;

	/** 分享标题(微信朋友圈) */
	public String shareContentWX;

	/** 是否参与分享 */
	public boolean isShare;

	/** 转发标题 */
	public String forwardTitle;

	/** 转发URL */
	public String forwardUrl;
	static
	{
		ELibrary.getLibrary().i1("MjI1OQ==");
	}
	private void fade()
	{}
}
