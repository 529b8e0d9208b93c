/*
 * The Serializable base of the model classes. It gives each of them a protected map plus two
 * public string fields, and those fields start as empty strings.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.HashMap;

public class BaseEntry implements Serializable {
    
	static
	{
	ELibrary.getLibrary().i1("MjIwOA==");
	}

	/**
	 * A fixed id, so streams written before a compatible change to this class still deserialize.
	 */
	private static final long serialVersionUID = -4550145365789046633L;

	/**
	 * Not transient, so it is written along with subclass fields when serialized.
	 */
	protected  HashMap<String,Object> hashMap = new HashMap<String,Object>();

	public String spinner_txt = "";
	
	public String extra_flag = "";

	public HashMap<String,Object> getHashMap()
	{
		return null;
	};
	
	private void fade()
	{

	}
}
