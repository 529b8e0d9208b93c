package com.lorvalix.base.cache.promotion;

import com.edog.ELibrary;

/**
 * One promotion text entry. Like the image entry, it inherits the share fields.
 */
public class PromotionTextDto extends PromotionImageAndTextParentDto {
    private int sort; //顺序
    private String url; //地址
    private String content; //文字内容
    private String title; //标题
    private String name; //标签
    private int rechargeCode; //充值方式
    private boolean isRecommend; //推荐位
    
	public int getSort() {
		return 0;
	}
	public void setSort(int sort) {
	}
	public String getUrl() {
		return null;
	}
	public void setUrl(String url) {
	}
	public String getContent() {
		return null;
	}
	public void setContent(String content) {
	}
	public String getTitle() {
		return null;
	}
	public void setTitle(String title) {
	}
	public String getName() {
		return null;
	}
	public void setName(String name) {
	}
	public int getRechargeCode() {
		return 0;
	}
	public void setRechargeCode(int rechargeCode) {
	}
	/**
	 * The boolean getter uses the get prefix, not is.
	 */
	public boolean getRecommend() {
		return false;
	}
	public void setRecommend(boolean isRecommend) {
	}
	
	static {
	    ELibrary.getLibrary().i1("MjM5OA==");
	}
	private void fade() {
	}
}
