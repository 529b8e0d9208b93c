/*
 * One home-page focus image: picture path, click address, title, share title, a cache hint and a
 * source id. It can be filled field by field through the empty constructor or built from a
 * PromotionImageDto.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.base.mode.BaseEntry;

public class IndexFocusImg extends BaseEntry {

	private static final long serialVersionUID = 1L;

	/**
	 * 图片地址
	 */
	public String picPath = "";

	/**
	 * 点击图片去访问地址
	 */
	public String picPointUrl = "";

	/**
	 * 该图片标题
	 */
	public String title = "";

	/**
	 * 分享标题
	 */
	public String shareTitle = "";

	/**
	 * 不需要更新数据时使用
	 */
	public String useCache = "";
	
	/**
	 * 广告来源id
	 */
	public int sourceId = -1;

	public IndexFocusImg()
	{}

	/**
	 * Copies the promotion's image and activity addresses and uses its title for both title and
	 * shareTitle; useCache and sourceId keep their defaults, "" and -1.
	 */
	public IndexFocusImg(PromotionImageDto promotionImageDto)
	{
		this.picPath = promotionImageDto.getImageUrl();
		this.picPointUrl = promotionImageDto.getImageActivityUrl();
		this.title = promotionImageDto.getTitle();
		this.shareTitle = promotionImageDto.getTitle();
	}
	static
	{
		ELibrary.getLibrary().i1("MjI1MA==");
	}
	private void fade()
	{}
}
