/*
 * A text entry of a promotion: sort, link, content, title, label, recharge code and recommend
 * flag. It also inherits share data and Serializable from PromotionImageAndTextParentDto.
 */
package com.lorvalix.base.cache.promotion;

import com.edog.ELibrary;

public class PromotionTextDto extends PromotionImageAndTextParentDto {
    private int sort; //顺序
    private String url; //地址
    private String content; //文字内容
    private String title; //标题
    private String name; //标签
    /**
     * A plain int that defaults to 0 when never set.
     */
    private int rechargeCode; //充值方式
    private boolean isRecommend; //推荐位
    
	public int getSort() {
		return sort;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getRechargeCode() {
		return rechargeCode;
	}
	public void setRechargeCode(int rechargeCode) {
		this.rechargeCode = rechargeCode;
	}
	/**
	 * Reads isRecommend; the getter is named getRecommend, not isRecommend.
	 */
	public boolean getRecommend() {
		return isRecommend;
	}
	public void setRecommend(boolean isRecommend) {
		this.isRecommend = isRecommend;
	}
	
	static {
	    ELibrary.getLibrary().i1("MjM5OA==");
	}
	private void fade() {
	}
}
