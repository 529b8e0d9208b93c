/*
 * Title, image address and link address for one event picture, with a fixed serialVersionUID for
 * serialization.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class EventPicList extends BaseEntry
{
	private static final long serialVersionUID = 1L;

	public String title = "";

	public String imageUrl = "";

	public String linkUrl = "";
	static
	{
		ELibrary.getLibrary().i1("MjI0Nw==");
	}
	private void fade()
	{}
}
