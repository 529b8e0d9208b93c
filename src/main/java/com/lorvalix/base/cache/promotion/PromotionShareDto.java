/*
 * Share entry with channel type constants. writeToParcel writes six fields, and CREATOR reads them
 * back in the same order to rebuild a copy.
 */
package com.lorvalix.base.cache.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable because it sits inside the parent's share list, which is serialized with the
 * promotion; Parcelable because the share list goes to the share screen as an intent extra.
 */
public class PromotionShareDto implements Serializable, Parcelable {
    
	private String imageUrl; //图片地址
    private String imageActivityUrl; //跳转地址/跳转链接
    private String title; //标题
    private String content; //描述
    private int type; //类型 0:微信，1：朋友圈，2：新浪微博，3：短信
    private String summary; //备注摘要
    /**
     * type takes these values. 4 and 5, the two QQ channels, go beyond the four listed in the
     * field comment.
     */
    public final static int WEIXIN = 0;
    public final static int WEIXIN_FRIEND = 1;
    public final static int SINA_WEIBO = 2;
    public final static int SMS = 3;
    public final static int QQFRIEND = 4;
    public final static int QQZONE = 5;
    
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getImageActivityUrl() {
		return imageActivityUrl;
	}
	public void setImageActivityUrl(String imageActivityUrl) {
		this.imageActivityUrl = imageActivityUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	@Override
	public int describeContents() {
		// 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel format: type is fifth and is written with writeInt.
		// createFromParcel must read in the same order, or the later strings shift into the wrong
		// fields.
		dest.writeString(imageUrl);
		dest.writeString(imageActivityUrl);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeInt(type);
		dest.writeString(summary);
	}

	public static final Parcelable.Creator<PromotionShareDto> CREATOR = new Parcelable.Creator<PromotionShareDto>() {
		@Override
		public PromotionShareDto createFromParcel(Parcel source) {
			// Uses the implicit no-argument constructor; the code inside this class may set the
			// private fields directly.
			PromotionShareDto share = new PromotionShareDto();
			share.imageUrl = source.readString();
			share.imageActivityUrl = source.readString();
			share.title = source.readString();
			share.content = source.readString();
			share.type = source.readInt();
			share.summary = source.readString();
			return share;
		}

		@Override
		public PromotionShareDto[] newArray(int size) {
			// Used by Parcel when it reads arrays of this type.
			return new PromotionShareDto[size];
		}
	};

	static {
	    ELibrary.getLibrary().i1("MjM5Nw==");
	}
	private void fade() {
	}
}
