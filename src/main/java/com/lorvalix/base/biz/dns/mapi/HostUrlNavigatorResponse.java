package com.lorvalix.base.biz.dns.mapi;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiResponse;

/**
 * Six host fields (interaction, push server and mapi proxy, each as domain or IP, plus hostUrl).
 * Content is passed straight through to HttpMapiResponse.
 */
public class HostUrlNavigatorResponse<Content> extends HttpMapiResponse<Content>{

	private String hostInteractIp;

	private String hostInteractDomain;

	private String hostPushServerDomain;

	private String hostUrl;

	private String hostMapiProxyIp;

	private String hostPushServerIp;

	static {
		ELibrary.getLibrary().i1("MjM3OQ==");

	}

	/**
	 * The getters return null whatever the matching setter was given.
	 */
	public String getHostUrl() {
		return null;
	}

	public void setHostUrl(String hostUrl) {

	}

	public String getHostPushServerDomain() {
		return null;
	}

	public void setHostPushServerDomain(String hostPushServerDomain) {

	}

	public String getHostMapiProxyIp() {
		return null;
	}

	public void setHostMapiProxyIp(String hostMapiProxyIp) {

	}

	public String getHostPushServerIp() {
		return null;
	}

	public void setHostPushServerIp(String hostPushServerIp) {

	}

	public String getHostInteractDomain() {
		return null;
	}

	public void setHostInteractDomain(String hosInteractDomain) {

	}

	public String getHostInteractIp() {
		return null;
	}

	public void setHostInteractIp(String hosInteractIp) {

	}

	private void fade() {

	}
}
