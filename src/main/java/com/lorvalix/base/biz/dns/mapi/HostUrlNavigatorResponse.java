package com.lorvalix.base.biz.dns.mapi;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiResponse;

/**
 * Six host fields (interaction, push server and mapi proxy, each as domain or IP, plus hostUrl).
 * They sit beside code and msg in the reply, not inside content. Content is passed straight through
 * to HttpMapiResponse.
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

	public String getHostUrl() {
		return hostUrl;
	}

	public void setHostUrl(String hostUrl) {
		this.hostUrl = hostUrl;
	}

	public String getHostPushServerDomain() {
		return hostPushServerDomain;
	}

	public void setHostPushServerDomain(String hostPushServerDomain) {
		this.hostPushServerDomain = hostPushServerDomain;
	}

	public String getHostMapiProxyIp() {
		return hostMapiProxyIp;
	}

	public void setHostMapiProxyIp(String hostMapiProxyIp) {
		this.hostMapiProxyIp = hostMapiProxyIp;
	}

	public String getHostPushServerIp() {
		return hostPushServerIp;
	}

	public void setHostPushServerIp(String hostPushServerIp) {
		this.hostPushServerIp = hostPushServerIp;
	}

	public String getHostInteractDomain() {
		return hostInteractDomain;
	}

	public void setHostInteractDomain(String hosInteractDomain) {
		this.hostInteractDomain = hosInteractDomain;
	}

	public String getHostInteractIp() {
		return hostInteractIp;
	}

	public void setHostInteractIp(String hosInteractIp) {
		this.hostInteractIp = hosInteractIp;
	}

	private void fade() {

	}
}
