/*
 * Package-private parent of the image and text entries. It adds a share list and a show-share
 * flag, and its Serializable passes down to both subclasses.
 */
package com.lorvalix.base.cache.promotion;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

class PromotionImageAndTextParentDto implements Serializable{
    private ArrayList<PromotionShareDto> shareList;
    private boolean isShowShare; //是否是分享图片
    
	/**
	 * Returns the raw ArrayList type, so callers must cast each element to PromotionShareDto. The
	 * list is null until setShareList runs.
	 */
	public ArrayList getShareList() {
		return shareList;
	}
	public void setShareList(ArrayList<PromotionShareDto> shareList) {
		this.shareList = shareList;
	}
	public boolean isShowShare() {
		return isShowShare;
	}
	public void setShowShare(boolean isShowShare) {
		this.isShowShare = isShowShare;
	}

	static {
	    ELibrary.getLibrary().i1("MjM5NQ==");
	}
	private void fade() {
	}
}
