package com.ixratia.ucar.widget.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.ixratia.ucar.widget.SwipeLayout;

/**
 * Pull-to-refresh list whose rows swipe open (a SwipeLayout); resetView closes an open row.
 */
public class PullToRefreshSwapeListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshSwapeListView(Context context) {
		super(context);
	}

	public PullToRefreshSwapeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The list reads the same XML attributes as this view (divider, swipe width, ...). It gets
	 * its own id, so a lookup by the layout id finds this view and not the list.
	 */
	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new SwipeLayout(context, attrs);
		listView.setId(android.R.id.list);
		return listView;
	}

	/**
	 * Closes the row that is swiped open, if any.
	 */
	public final void resetView() {
		if (refreshableView instanceof SwipeLayout) {
			((SwipeLayout) refreshableView).dismissSwipe();
		}
	}
}
