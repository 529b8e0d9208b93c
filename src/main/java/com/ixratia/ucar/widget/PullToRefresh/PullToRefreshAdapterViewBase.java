/*
 * Adapts the pull-to-refresh base to an AbsListView. Each constructor registers this object as the
 * list's scroll listener, tracks whether the last item is near view, and passes each scroll
 * callback on to up to three caller listeners. When scrolling comes to rest with the last item
 * near view, it notifies the last-item listener. isReadyForPullStart and isReadyForPullEnd tell
 * the base whether the list sits at its top or bottom edge, and an empty list or one with no
 * adapter counts as both. Several overrides only call through to the base.
 */
package com.ixratia.ucar.widget.PullToRefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.edog.ELibrary;

import unnamed.IndicatorLayout;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends
		PullToRefreshBase<T> implements AbsListView.OnScrollListener {

    static {
        ELibrary.getLibrary().i1("MjI5Ng==");
    }

	/**
	 * This flag is recomputed in onScroll only while a last-item listener is set, and it is read
	 * when scrolling goes idle.
	 */
	private boolean isLastItemVisible;
	private View mEmptyView;

    public AbsListView.OnScrollListener userScrollListener;// 滚动监听器
    /**
     * The same caller's scroll listener under the names other callers set: FH and scrollListener.
     * Each one that is set is told as userScrollListener is.
     */
    public AbsListView.OnScrollListener FH;
    public AbsListView.OnScrollListener scrollListener;
	private PullToRefreshBase.OnLastItemVisibleListener listener;
	private IndicatorLayout headerLoadingView;
	private IndicatorLayout footerLoadingView;
	private boolean indicatorVisible;
	private boolean showEmptyView = true;

	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
		// This line is what routes the list's scroll events here. Calling setOnScrollListener on
		// the list later would replace it, so callers set one of the three public listener fields
		// instead.
		refreshableView.setOnScrollListener(this);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshableView.setOnScrollListener(this);
	}

	public PullToRefreshAdapterViewBase(Context context, Mode mode) {
		super(context, mode);
		refreshableView.setOnScrollListener(this);
	}

	public PullToRefreshAdapterViewBase(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
		refreshableView.setOnScrollListener(this);
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (listener != null) {
			// The window only has to reach the second-to-last position. For example, with 20
			// items, first visible 12 and 7 visible, 12+7=19 >= 19 is true even though item 19 is
			// not yet shown.
			isLastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
		}
		// Caller listeners are told in a fixed order, userScrollListener, then FH, then
		// scrollListener, and null ones are skipped.
		AbsListView.OnScrollListener[] callers = {userScrollListener, FH, scrollListener};
		for (AbsListView.OnScrollListener caller : callers) {
			if (caller != null) {
				caller.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		}
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
		// The listener fires when scrolling settles, using the flag from the latest onScroll, so a
		// fling past the end notifies once it stops rather than on each scroll frame.
		if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && listener != null && isLastItemVisible) {
			listener.onLastItemVisible();
		}
		AbsListView.OnScrollListener[] callers = {userScrollListener, FH, scrollListener};
		for (AbsListView.OnScrollListener caller : callers) {
			if (caller != null) {
				caller.onScrollStateChanged(view, state);
			}
		}
    }

	public final void setAdapter(ListAdapter adapter) {
		refreshableView.setAdapter(adapter);
	}

	public final void setEmptyView(View newEmptyView) {
	}

    public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		refreshableView.setOnItemClickListener(listener);
	}

	@Override
	protected final void addRefreshableView() {
		super.addRefreshableView();
	}

	@Override
	protected void onRefreshing(final boolean doScroll) {
		super.onRefreshing(doScroll);
	}

	@Override
	protected final void onPullStart() {
		super.onPullStart();
	}

	@Override
	protected void onReset() {
		super.onReset();
    }

    @Override
	protected void readStyleAttributes(TypedArray attrs) {
	}

	@Override
	protected final boolean isReadyForPullStart() {
        // A pull from the start may begin only when the list is at its top.
        return isFirstItemVisible();
	}

    /**
     * True when the list is empty, or its last item is in view with its bottom inside the list.
     */
    @Override
    protected final boolean isReadyForPullEnd() {
		ListAdapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		int lastItemPosition = refreshableView.getCount() - 1;
		int lastVisiblePosition = refreshableView.getLastVisiblePosition();
		if (lastVisiblePosition >= lastItemPosition) {
			// getChildAt takes an index among the children on screen, so the adapter position is
			// offset by the first visible position. With positions 5 to 9 shown, item 9 is child
			// 4.
			View lastVisibleChild = refreshableView.getChildAt(lastVisiblePosition - refreshableView.getFirstVisiblePosition());
			if (lastVisibleChild != null) {
				// A last item shown only in part does not count as ready, so the drag stays a
				// normal list scroll.
				return lastVisibleChild.getBottom() <= refreshableView.getBottom();
			}
		}
        // This is reached when the last item is off screen or its view is not yet laid out.
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
    }

	@Override
	protected final void updateUIForMode() {
		super.updateUIForMode();
    }

	/**
	 * True when the list is empty, or its first item is in view with its top inside the list.
	 */
	private boolean isFirstItemVisible() {
		ListAdapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		// Only position 0, when it is first on screen, can qualify, and then its top must not sit
		// above the list's top.
		if (refreshableView.getFirstVisiblePosition() == 0) {
			View firstVisibleChild = refreshableView.getChildAt(0);
			if (firstVisibleChild != null) {
				return firstVisibleChild.getTop() >= refreshableView.getTop();
			}
		}
		return false;
	}

	private void updateEmptyView() {
	}

    private void fade() {
    }
}
