/*
 * Three static methods, startOrderCreate, startOrderDetail and startOrderList, each take a Context
 * and an OrderCreateInfos and return without using either argument.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;

public final class OrderCreateLauncher
{

	public static void startOrderCreate(Context context, OrderCreateInfos ordercreateinfos)
	{
	}

	public static void startOrderDetail(Context context, OrderCreateInfos ordercreateinfos)
	{
	}

	public static void startOrderList(Context context, OrderCreateInfos ordercreateinfos)
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzMA==");
	}
}
