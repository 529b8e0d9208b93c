/*
 * An image entry of a promotion: version, sort position, link, image URL and title. It also
 * inherits the share list, the show-share flag and Serializable from
 * PromotionImageAndTextParentDto.
 */
package com.lorvalix.base.cache.promotion;

import com.edog.ELibrary;

public class PromotionImageDto extends PromotionImageAndTextParentDto {
    private String version; //图片版本
    /**
     * A plain int that defaults to 0; nothing here sorts entries by it.
     */
    private int sort; //顺序
    private String imageActivityUrl; //跳转地址/跳转链接
    private String imageUrl; //图片地址
    private String title; //标题
    
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public int getSort() {
		return sort;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
	public String getImageActivityUrl() {
		return imageActivityUrl;
	}
	public void setImageActivityUrl(String imageActivityUrl) {
		this.imageActivityUrl = imageActivityUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	static {
	    ELibrary.getLibrary().i1("MjM5Ng==");
	}
	private void fade() {
	}
}
