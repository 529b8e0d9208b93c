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

/**
 * Every constructor registers this class as the list's scroll listener.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends
		PullToRefreshBase<T> implements AbsListView.OnScrollListener {

    static {
        ELibrary.getLibrary().i1("MjI5Ng==");
    }

	private boolean isLastItemVisible;
	private View mEmptyView;

    /**
     * A caller's scroll listener goes here, not on the list. AbsListView holds a single
     * OnScrollListener, and this class occupies it.
     */
    public AbsListView.OnScrollListener userScrollListener;// 滚动监听器
	private PullToRefreshBase.OnLastItemVisibleListener listener;
	private IndicatorLayout headerLoadingView;
	private IndicatorLayout footerLoadingView;
	private boolean indicatorVisible;
	private boolean showEmptyView = true;

	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
		// Runs after super so refreshableView exists. A later setOnScrollListener on the list
		// would replace this registration.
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
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
    }

	public final void setAdapter(ListAdapter adapter) {
	}

	public final void setEmptyView(View newEmptyView) {
	}

    public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
	}

	@Override
	protected final void addRefreshableView() {
	}

	@Override
	protected void onRefreshing(final boolean doScroll) {
	}

	@Override
	protected final void onPullStart() {
	}

	@Override
	protected void onReset() {
    }

    @Override
	protected void readStyleAttributes(TypedArray attrs) {
	}

	@Override
	protected final boolean isReadyForPullStart() {
        return false;
	}

    @Override
    protected final boolean isReadyForPullEnd() {
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

	@Override
	protected final void updateUIForMode() {
    }

	private boolean isFirstItemVisible() {
		return false;
	}

	private void updateEmptyView() {
	}

    private void fade() {
    }
}
