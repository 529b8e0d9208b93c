/*
 * Holds a list of service items, each item with a type and a name.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.util.ArrayList;

public class DriveServer extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQxOA==");
	}

	/**
	 * Extends DriveServer, so every item also carries its own empty list field besides type and
	 * name.
	 */
	public static class ServerItem extends DriveServer{
		
		static
		{
		ELibrary.getLibrary().i1("MjQxOQ==");
		}

		public String type = "";
		public String name = "";
		
		private void fade()
		{

		}
	}
	
	public ArrayList<ServerItem> list = new ArrayList<DriveServer.ServerItem>();
	
	private void fade()
	{

	}

}
