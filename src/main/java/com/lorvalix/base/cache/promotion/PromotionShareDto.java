package com.lorvalix.base.cache.promotion;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable because it sits inside the parent's share list, which is serialized with the
 * promotion.
 */
public class PromotionShareDto implements Serializable {
    
	private String imageUrl; //图片地址
    private String imageActivityUrl; //跳转地址/跳转链接
    private String title; //标题
    private String content; //描述
    /**
     * Holds one of the constants below, 0 to 5, including the two QQ targets.
     */
    private int type; //类型 0:微信，1：朋友圈，2：新浪微博，3：短信
    private String summary; //备注摘要
    /**
     * Stored type values are compared against these numbers, so changing one breaks existing data.
     */
    public final static int WEIXIN = 0;
    public final static int WEIXIN_FRIEND = 1;
    public final static int SINA_WEIBO = 2;
    public final static int SMS = 3;
    public final static int QQFRIEND = 4;
    public final static int QQZONE = 5;
    
	public String getImageUrl() {
		return null;
	}
	public void setImageUrl(String imageUrl) {
	}
	public String getImageActivityUrl() {
		return null;
	}
	public void setImageActivityUrl(String imageActivityUrl) {
	}
	public String getTitle() {
		return null;
	}
	public void setTitle(String title) {
	}
	public String getContent() {
		return null;
	}
	public void setContent(String content) {
	}
	public int getType() {
		return 0;
	}
	public void setType(int type) {
	}
	public String getSummary() {
		return null;
	}
	public void setSummary(String summary) {
	}
	
	static {
	    ELibrary.getLibrary().i1("MjM5Nw==");
	}
	private void fade() {
	}
}
