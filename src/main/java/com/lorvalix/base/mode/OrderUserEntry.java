/*
 * Holds the paying-user choice for an order: the default user, the selected user and the list of
 * users. Each User starts with payMode 1 and isDefault false.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.util.ArrayList;

public class OrderUserEntry extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQyOA==");
	}

	static public class User extends BaseEntry{
		
		static
		{
		ELibrary.getLibrary().i1("MjQyNw==");
		}

		public String memberId = "";
		public String accountName = "";
		public int payMode = 1;
		public boolean isDefault = false;
		
		private void fade()
		{

		}
	}
	
	public User defaultUser = new User();
	/**
	 * A separate object from defaultUser, so changing one does not change the other.
	 */
	public User selectedUser = new User();
	public ArrayList<User> users = new ArrayList<OrderUserEntry.User>();
	
	private void fade()
	{

	}
}
