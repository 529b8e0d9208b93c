package com.ixratia.ucar.widget.PullToRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A vertical LinearLayout holding a header loading view, the refreshable view and a footer loading
 * view. The negative top and bottom padding keep header and footer out of sight; a pull scrolls
 * this layout to show one of them, and a pull past its height switches to refreshing on release.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * A pull moves the layout by this fraction of the finger's travel.
	 */
	private static final float FRICTION = 2.0f;
	private static final int SMOOTH_SCROLL_DURATION_MS = 200;
	private static final int LOADING_VIEW_HEIGHT_DP = 60;

	private static final int STATE_RESET = 0;
	private static final int STATE_PULL_TO_REFRESH = 1;
	private static final int STATE_RELEASE_TO_REFRESH = 2;
	private static final int STATE_REFRESHING = 3;

	/**
	 * Which ends may be pulled.
	 */
	public static enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END;

		final boolean permitsPullFromStart() {
			return this == PULL_FROM_START;
		}

		final boolean permitsPullFromEnd() {
			return this == PULL_FROM_END;
		}
	}

	/**
	 * Scroll direction of the refreshable view; the loading layouts take it. Only vertical lists
	 * exist here.
	 */
	public static enum Orientation {
		VERTICAL
	}

	/**
	 * Look of the loading views. Every style gets the same header and footer here.
	 */
	public static enum AnimationStyle {
		FLIP
	}

	/**
	 * Told when a pull has started a refresh.
	 */
	public interface OnRefreshListener<V extends View> {
		void onRefreshStarted();
	}

	/**
	 * Told when a pull has started a refresh; registered with a(...) or setRefreshListener(...).
	 */
	public interface b<V extends View> {
		void hf();
	}

	/**
	 * Called once a refresh has been started.
	 */
	public interface RefreshCallback {
		void onRefresh();
	}

	/**
	 * Told when a scroll comes to rest with the last list item in view.
	 */
	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	public T refreshableView;
	FrameLayout refreshableViewWrapper;

	private Mode mode = Mode.PULL_FROM_START;
	private Mode currentMode = Mode.PULL_FROM_START;
	private int state = STATE_RESET;

	private LoadingView headerLayout;
	private LoadingView footerLayout;
	private int loadingViewHeight;

	private b<T> refreshListener;
	private OnRefreshListener<T> onRefreshListener;

	private int touchSlop;
	private float initialMotionY;
	private float lastMotionX;
	private float lastMotionY;
	private boolean isBeingDragged;
	private ValueAnimator scrollAnimator;

	public PullToRefreshBase(Context context) {
		super(context);
		init(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		super(context);
		this.mode = mode;
		init(context, null);
	}

	public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
		super(context);
		this.mode = mode;
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		loadingViewHeight = (int) (LOADING_VIEW_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);

		refreshableView = createRefreshableView(context, attrs);
		headerLayout = new LoadingView(context, "下拉刷新", "松开刷新");
		footerLayout = new LoadingView(context, "上拉加载更多", "松开加载");

		// Order matters: header above, refreshable view in the middle, footer below.
		addView(headerLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, loadingViewHeight));
		addRefreshableView();
		addView(footerLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, loadingViewHeight));
		updateUIForMode();
	}

	/**
	 * Creates the view that is pulled, e.g. the list.
	 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	/**
	 * Puts the refreshable view, inside a FrameLayout wrapper, between header and footer; it
	 * takes all the height they leave.
	 */
	protected void addRefreshableView() {
		refreshableViewWrapper = new FrameLayout(getContext());
		refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(refreshableViewWrapper, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
	}

	/**
	 * Hook for styled attributes. No PullToRefresh styleable exists in this app, so the base
	 * reads none and passes none.
	 */
	protected void readStyleAttributes(TypedArray attrs) {
	}

	public final void setMode(Mode mode) {
		if (mode != this.mode) {
			this.mode = mode;
			updateUIForMode();
		}
	}

	public final void a(b<T> listener) {
		refreshListener = listener;
	}

	public final void setRefreshListener(b<T> listener) {
		refreshListener = listener;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
	}

	private boolean isRefreshing() {
		return state == STATE_REFRESHING;
	}

	/**
	 * Shows the header as refreshing, for a load the app started itself; the refresh listeners
	 * are not called.
	 */
	public final void setRefreshing() {
		if (!isRefreshing()) {
			currentMode = mode.permitsPullFromEnd() ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
			state = STATE_REFRESHING;
			onRefreshing(true);
		}
	}

	/**
	 * Ends a refresh: the loading view goes back to its pull label and out of sight.
	 */
	public final void onRefreshComplete() {
		if (isRefreshing()) {
			setState(STATE_RESET);
		}
	}

	/**
	 * Shows the header or footer only where the mode allows a pull, and hides both behind the
	 * padding.
	 */
	protected void updateUIForMode() {
		headerLayout.setVisibility(mode.permitsPullFromStart() ? View.VISIBLE : View.GONE);
		footerLayout.setVisibility(mode.permitsPullFromEnd() ? View.VISIBLE : View.GONE);
		setPadding(getPaddingLeft(), mode.permitsPullFromStart() ? -loadingViewHeight : 0,
				getPaddingRight(), mode.permitsPullFromEnd() ? -loadingViewHeight : 0);
		currentMode = mode.permitsPullFromEnd() ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
		scrollTo(0, 0);
	}

	/**
	 * A pull has begun and is not yet past the loading view's height.
	 */
	protected void onPullStart() {
		loadingView().showPull();
	}

	/**
	 * Shows the refreshing label, scrolls the loading view into sight when doScroll is set.
	 */
	protected void onRefreshing(boolean doScroll) {
		headerLayout.showRefreshing();
		footerLayout.showRefreshing();
		if (doScroll) {
			smoothScrollTo(currentMode == Mode.PULL_FROM_END ? loadingViewHeight : -loadingViewHeight);
		}
	}

	/**
	 * Back to rest: pull labels again and the loading views scrolled away.
	 */
	protected void onReset() {
		isBeingDragged = false;
		headerLayout.showPull();
		footerLayout.showPull();
		smoothScrollTo(0);
	}

	private void setState(int newState) {
		state = newState;
		switch (newState) {
			case STATE_RESET:
				onReset();
				break;
			case STATE_PULL_TO_REFRESH:
				onPullStart();
				break;
			case STATE_RELEASE_TO_REFRESH:
				loadingView().showRelease();
				break;
			case STATE_REFRESHING:
				onRefreshing(true);
				if (refreshListener != null) {
					refreshListener.hf();
				}
				if (onRefreshListener != null) {
					onRefreshListener.onRefreshStarted();
				}
				break;
		}
	}

	private LoadingView loadingView() {
		return currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
	}

	private boolean isReadyForPull() {
		return (mode.permitsPullFromStart() && isReadyForPullStart())
				|| (mode.permitsPullFromEnd() && isReadyForPullEnd());
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED || isRefreshing()) {
			return false;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			isBeingDragged = false;
			return false;
		}
		if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
			return true;
		}
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (isReadyForPull()) {
					lastMotionY = initialMotionY = event.getY();
					lastMotionX = event.getX();
					isBeingDragged = false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (isReadyForPull()) {
					float y = event.getY();
					float dy = y - lastMotionY;
					float ady = Math.abs(dy);
					if (ady > touchSlop && ady > Math.abs(event.getX() - lastMotionX)) {
						if (mode.permitsPullFromStart() && dy >= 1f && isReadyForPullStart()) {
							lastMotionY = y;
							isBeingDragged = true;
							currentMode = Mode.PULL_FROM_START;
						} else if (mode.permitsPullFromEnd() && dy <= -1f && isReadyForPullEnd()) {
							lastMotionY = y;
							isBeingDragged = true;
							currentMode = Mode.PULL_FROM_END;
						}
					}
				}
				break;
		}
		return isBeingDragged;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED || isRefreshing()) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (isReadyForPull()) {
					lastMotionY = initialMotionY = event.getY();
					return true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (isBeingDragged) {
					lastMotionY = event.getY();
					pullEvent();
					return true;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				if (isBeingDragged) {
					isBeingDragged = false;
					if (state == STATE_RELEASE_TO_REFRESH) {
						setState(STATE_REFRESHING);
					} else {
						setState(STATE_RESET);
					}
					return true;
				}
				break;
		}
		return false;
	}

	/**
	 * Follows the finger and switches between pull and release labels at the loading view's
	 * height.
	 */
	private void pullEvent() {
		int value;
		if (currentMode == Mode.PULL_FROM_END) {
			value = Math.round(Math.max(initialMotionY - lastMotionY, 0) / FRICTION);
		} else {
			value = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
		}
		scrollTo(0, value);
		if (value != 0) {
			if (loadingViewHeight >= Math.abs(value)) {
				if (state != STATE_PULL_TO_REFRESH) {
					setState(STATE_PULL_TO_REFRESH);
				}
			} else if (state != STATE_RELEASE_TO_REFRESH) {
				setState(STATE_RELEASE_TO_REFRESH);
			}
		}
	}

	private void smoothScrollTo(int y) {
		if (scrollAnimator != null) {
			scrollAnimator.cancel();
		}
		if (getScrollY() == y) {
			return;
		}
		scrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
		scrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
		scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scrollTo(0, (Integer) animation.getAnimatedValue());
			}
		});
		scrollAnimator.start();
	}

	/**
	 * Header or footer: a spinner beside a label that reads pull, release or loading.
	 */
	static final class LoadingView extends LinearLayout {
		private final ProgressBar progressBar;
		private final TextView label;
		private final String pullText;
		private final String releaseText;

		LoadingView(Context context, String pullText, String releaseText) {
			super(context);
			this.pullText = pullText;
			this.releaseText = releaseText;
			setOrientation(HORIZONTAL);
			setGravity(Gravity.CENTER);
			progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
			progressBar.setVisibility(View.GONE);
			addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			label = new TextView(context);
			label.setPadding(16, 0, 16, 0);
			addView(label, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			showPull();
		}

		final void showPull() {
			progressBar.setVisibility(View.GONE);
			label.setText(pullText);
		}

		final void showRelease() {
			progressBar.setVisibility(View.GONE);
			label.setText(releaseText);
		}

		final void showRefreshing() {
			progressBar.setVisibility(View.VISIBLE);
			label.setText("正在加载...");
		}
	}
}
