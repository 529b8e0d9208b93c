/*
 * Holds server host settings. All four fields stay null until assigned.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class HostUrlModel extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQyMg==");
	}

	public String hostUrl;

	public String hostMapiProxyIp;
	public String hostPushServerDomain;
	public String hostPushServerIp;
	private void fade()
	{

	}
}
