/*
 * Serializable bean for one promotion: status, position and property, member flag and timestamps,
 * image switch time and display mode, plus lists of image and text entries. Both lists start
 * empty, but their setters store whatever they are given, null included. Serialization needs every
 * element to be serializable; both entry types get that from their parent class.
 */
package com.lorvalix.base.cache.promotion;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动信息
 */
public class PromotionDto implements Serializable{
    private int status; //推广活动状态
    private int position; //活动位置
    private int positionProperty; //活动属性
    private boolean isNewMember; //是否是新会员
    private long newMemberTs; //新会员ts
    private long oldMemberTs; //老会员ts
    private int imageInterval; //图片切换时间
    private int showType; //图片展示方式
    /**
     * The list type is PromotionImageDto; it picks up share data from
     * PromotionImageAndTextParentDto.
     */
    private List<PromotionImageDto> imageList = new ArrayList<PromotionImageDto>();
    private List<PromotionTextDto> textList = new ArrayList<PromotionTextDto>();
    
	public int getPosition() {
		return position;
	}
	public long getNewMemberTs() {
		return newMemberTs;
	}
	public void setNewMemberTs(long newMemberTs) {
		this.newMemberTs = newMemberTs;
	}
	public long getOldMemberTs() {
		return oldMemberTs;
	}
	public void setOldMemberTs(long oldMemberTs) {
		this.oldMemberTs = oldMemberTs;
	}
	public boolean isNewMember() {
		return isNewMember;
	}
	public void setNewMember(boolean isNewMember) {
		this.isNewMember = isNewMember;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public int getPositionProperty() {
		return positionProperty;
	}
	public void setPositionProperty(int positionProperty) {
		this.positionProperty = positionProperty;
	}
	/**
	 * Status is exposed only as open or not through isStatusOpen (status 1); there is no getter for
	 * the raw value.
	 */
	public boolean isStatusOpen() {
		// Any other value counts as closed, including the default 0 when setStatus was never
		// called.
		return status == 1;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	public List<PromotionImageDto> getImageList() {
		// Returns the stored list itself, so changes made by a caller show up in this object.
		return imageList;
	}
	public void setImageList(List<PromotionImageDto> imageList) {
		// Keeps the caller's reference without copying it; null replaces the empty default list.
		this.imageList = imageList;
	}
	public List<PromotionTextDto> getTextList() {
		return textList;
	}
	public void setTextList(List<PromotionTextDto> textList) {
		this.textList = textList;
	}
	public int getImageInterval() {
		return imageInterval;
	}
	public void setImageInterval(int imageInterval) {
		this.imageInterval = imageInterval;
	}
	public int getShowType() {
		return showType;
	}
	public void setShowType(int showType) {
		this.showType = showType;
	}
	
	static {
	    ELibrary.getLibrary().i1("MjM5NA==");
	}
	private void fade() {
	}
}
