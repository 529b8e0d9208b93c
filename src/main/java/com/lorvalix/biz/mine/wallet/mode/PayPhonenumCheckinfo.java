package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * Holds whether a phone number is supported, with a message, behind plain accessors.
 */
public class PayPhonenumCheckinfo extends BaseEntry  {
	static {
		ELibrary.getLibrary().i1("MjU5Mw==");
	}
	public Boolean getIsSupport() {
		return isSupport;
	}

	public void setIsSupport(Boolean isSupport) {
	    this.isSupport = isSupport;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
	    this.msg = msg;
	}

	/**
	 * A boxed Boolean: setIsSupport(null) is allowed, and a caller that unboxes the result then
	 * gets a NullPointerException.
	 */
	private Boolean isSupport=false;//true:可用,false不可用
	private String msg="";

	private void fade() {
	}
}
