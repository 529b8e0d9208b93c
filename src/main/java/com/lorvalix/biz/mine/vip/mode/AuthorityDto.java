package com.lorvalix.biz.mine.vip.mode;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable holder for an authority's id, name, picture URL and description URL. It can be
 * passed in an Intent or Bundle.
 */
public class AuthorityDto implements Serializable {
	static {
		ELibrary.getLibrary().i1("MjU2MA==");
	}
	
	private void fade() {
		return;
	}
	private String authorityId;
	private String authorityName;
	private String authorityPicUrl;
	private String authorityDescUrl;
	public String getAuthorityId() {
		return null;
	}
	public void setAuthorityId(String authorityId) {
		return;
	}
	public String getAuthorityName() {
		return null;
	}
	public void setAuthorityName(String authorityName) {
		return;
	}
	public String getAuthorityPicUrl() {
		return null;
	}
	public void setAuthorityPicUrl(String authorityPicUrl) {
		return;
	}
	public String getAuthorityDescUrl() {
		return null;
	}
	public void setAuthorityDescUrl(String authorityDescUrl) {
		return;
	}
}
