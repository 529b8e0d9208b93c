/*
 * Serializable holder of one authority's id, name, picture URL and description URL. It has plain
 * getters and setters with no checks, so it can be passed wherever a Serializable is needed, such
 * as Bundle extras.
 */
package com.lorvalix.biz.mine.vip.mode;

import com.edog.ELibrary;

import java.io.Serializable;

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
		return authorityId;
	}
	public void setAuthorityId(String authorityId) {
		this.authorityId = authorityId;
	}
	public String getAuthorityName() {
		return authorityName;
	}
	public void setAuthorityName(String authorityName) {
		this.authorityName = authorityName;
	}
	public String getAuthorityPicUrl() {
		return authorityPicUrl;
	}
	public void setAuthorityPicUrl(String authorityPicUrl) {
		this.authorityPicUrl = authorityPicUrl;
	}
	public String getAuthorityDescUrl() {
		return authorityDescUrl;
	}
	public void setAuthorityDescUrl(String authorityDescUrl) {
		this.authorityDescUrl = authorityDescUrl;
	}
}
