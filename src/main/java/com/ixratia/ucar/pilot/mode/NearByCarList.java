/*
 * Holds the cars near the user and reorders them by straight-line distance from a given point.
 * sort wraps each car that has a LatLng in a CarSortItem that stores its distance from AMapUtils.
 * It then quick-sorts these by distance and refills items with the cars in that order. Cars
 * without coordinates drop out of items during sort. carNumber defaults to 10 and shortMinutes to
 * 0.
 */
package com.ixratia.ucar.pilot.mode;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public class NearByCarList extends BaseEntry
{
	public int carNumber = 10;

	public int shortMinutes = 0;

	/**
	 * 服务结果根据距离排序
	 * 
	 * @param currentLocation
	 *            当前位置坐标
	 */
	public void sort(LatLng currentLocation)
	{
		ArrayList<CarSortItem> sortItems = new ArrayList<CarSortItem>();
		for (NearByCarItem item : items)
		{
			// A car with a null latLng cannot be measured, so it is skipped and does not return to
			// items.
			if (item.latLng == null)
			{
				continue;
			}
			CarSortItem sortItem = new CarSortItem((byte) 0);
			sortItem.item = item;
			sortItem.distance = AMapUtils.calculateLineDistance(currentLocation, item.latLng);
			sortItems.add(sortItem);
		}
		// On an empty list end is -1, so quickSort returns at once.
		quickSort(sortItems, 0, sortItems.size() - 1);
		// items is cleared and refilled in place, so anyone holding this same list object sees the
		// new order.
		items.clear();
		for (CarSortItem sortItem : sortItems)
		{
			items.add(sortItem.item);
		}
	}

	/**
	 * 快速排序
	 * 
	 * @param list
	 *            结果数组
	 * @param start
	 *            开始index
	 * @param end
	 *            结束index
	 */
	private void quickSort(ArrayList<CarSortItem> list, int start, int end)
	{
		if (start < end)
		{
			// The pivot sits at middle after partitioning, so it is left out of both recursive
			// ranges.
			int middle = partition(list, start, end);
			quickSort(list, start, middle - 1);
			quickSort(list, middle + 1, end);
		}
	}

	/**
	 * 分段
	 */
	private int partition(ArrayList<CarSortItem> list, int start, int end)
	{
		// Takes the first element as pivot and fills the hole it leaves from both sides. From the
		// right, the first item nearer than the pivot fills the hole at start; from the left, the
		// first item farther away fills the hole at end. The pivot lands where the two indexes
		// meet. Example [5,8,2]: 2 moves to index 0, 8 moves to index 2, the indexes meet at 1,
		// giving [2,5,8] and a return of 1.
		CarSortItem pivot = list.get(start);
		while (start < end)
		{
			while (start < end && list.get(end).distance >= pivot.distance)
			{
				end--;
			}
			list.set(start, list.get(end));
			while (start < end && list.get(start).distance <= pivot.distance)
			{
				start++;
			}
			list.set(end, list.get(start));
		}
		list.set(start, pivot);
		return start;
	}

	/**
	 * 附近车列表
	 */
	public ArrayList<NearByCarItem> items = new ArrayList<NearByCarItem>();

	/**
	 * 附近车坐标
	 */
	public static final class NearByCarItem
	{
		public LatLng latLng = null;

		/** 附近车分类 */
		public String type = "1";
		static
		{
			ELibrary.getLibrary().i1("MjI1Mw==");
		}
		private void fade()
		{}
	}

	/**
	 * 用于排序
	 */
	final static class CarSortItem
	{
		NearByCarItem item = null;

		/**
		 * Straight-line distance from the point passed to sort, used only as the sort key.
		 */
		float distance = 0.0f;
		static
		{
			ELibrary.getLibrary().i1("MjI1NA==");
		}

		private CarSortItem()
		{}

		CarSortItem(byte marker)
		{
			this();
		}

		private void fade()
		{}
	}
	static
	{
		ELibrary.getLibrary().i1("MjI1NQ==");
	}
	private void fade()
	{}
}
