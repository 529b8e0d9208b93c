package com.ixratia.ucar.third.stickylistheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;

import unnamed.ExtendedListAdapter;

/**
 * A FrameLayout holding a ListView and, over the list's top, the header of the section of the
 * item at the top. The adapter gives the header view (getItemView) and the section id
 * (getItemIdAt) of each position. The list's top padding makes room for the header, and the rows
 * scroll on beneath it.
 */
public class StickyListHeadersListView extends FrameLayout {

    /**
     * Told the section index (from the adapter's SectionIndexer, else the position) when another
     * section comes to the top.
     */
    public interface OnSectionChangedListener {
        void onSectionChanged(int section);
    }

    /**
     * Told of a click on the header, with the position of the item it heads at the top.
     */
    public interface c {
        void y(int position);
    }

    public ListView mList;
    /**
     * mList under the name some callers use.
     */
    public ListView EV;
    public ExtendedListAdapter mAdapter;
    /**
     * Whether positions count from below the top padding. They do: the list draws into its
     * padding only so that rows pass beneath the header.
     */
    public boolean mClippingToPadding = true;
    /**
     * The top padding the layout gave; the header sits below it.
     */
    public int mPaddingTop;

    private View mHeader;
    private long mHeaderId = Long.MIN_VALUE;
    private int mHeaderPosition = -1;
    private int mSection = -1;
    private OnSectionChangedListener mOnSectionChangedListener;
    private c mOnHeaderClickListener;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mList = new ListView(context);
        EV = mList;
        // The padding given in the layout goes to the list; the header sits at its top edge.
        mPaddingTop = getPaddingTop();
        mList.setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), getPaddingBottom());
        super.setPadding(0, 0, 0, 0);
        mList.setClipToPadding(false);
        mList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateHeader();
            }
        });
        addView(mList, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ExtendedListAdapter adapter) {
        mAdapter = adapter;
        clearHeader();
        mList.setAdapter(adapter);
    }

    public void a(ExtendedListAdapter adapter) {
        setAdapter(adapter);
    }

    public void a(OnSectionChangedListener listener) {
        mOnSectionChangedListener = listener;
    }

    public void a(c listener) {
        setOnHeaderClickListener(listener);
    }

    public void setOnHeaderClickListener(c listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mList.setOnItemClickListener(listener);
    }

    /**
     * Scrolls so the item at position comes to rest just below the header.
     */
    public void smoothScrollToPosition(int position) {
        mList.smoothScrollToPositionFromTop(position, 0);
    }

    /**
     * How far the header covers the item at position once it is scrolled to the top: nothing,
     * the list's top padding already leaves room for the header.
     */
    public int getHeaderOverlap(int position) {
        return 0;
    }

    private void clearHeader() {
        if (mHeader != null) {
            removeView(mHeader);
            mHeader = null;
        }
        mHeaderId = Long.MIN_VALUE;
        mHeaderPosition = -1;
        mSection = -1;
    }

    /**
     * Shows the header of the item at the header's bottom edge (the first item when the list's
     * own header views are in sight), and tells the section listener of a new section.
     */
    private void updateHeader() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            clearHeader();
            mList.setPadding(mList.getPaddingLeft(), mPaddingTop, mList.getPaddingRight(), mList.getPaddingBottom());
            return;
        }
        int headerBottom = mPaddingTop + (mHeader == null ? 0 : mHeader.getHeight());
        int listPosition = mList.getFirstVisiblePosition();
        for (int i = 0; i < mList.getChildCount(); i++) {
            if (mList.getChildAt(i).getBottom() > headerBottom) {
                listPosition = mList.getFirstVisiblePosition() + i;
                break;
            }
        }
        int position = Math.max(0, Math.min(listPosition - mList.getHeaderViewsCount(), mAdapter.getCount() - 1));
        mHeaderPosition = position;

        long headerId = mAdapter.getItemIdAt(position);
        if (mHeader == null || headerId != mHeaderId) {
            View header = mAdapter.getItemView(position, mHeader, this);
            if (header != mHeader) {
                if (mHeader != null) {
                    removeView(mHeader);
                }
                if (header != null) {
                    header.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnHeaderClickListener != null) {
                                mOnHeaderClickListener.y(mHeaderPosition);
                            }
                        }
                    });
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
                    params.topMargin = mPaddingTop;
                    addView(header, params);
                }
                mHeader = header;
            }
            mHeaderId = headerId;
        }

        int section = mAdapter instanceof SectionIndexer
                ? ((SectionIndexer) mAdapter).getSectionForPosition(position) : position;
        if (section != mSection) {
            mSection = section;
            if (mOnSectionChangedListener != null) {
                mOnSectionChangedListener.onSectionChanged(section);
            }
        }
    }

    /**
     * Once the header has its height, the list's top padding is set to make room for it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int listTop = mPaddingTop + (mHeader == null ? 0 : mHeader.getHeight());
        if (mList.getPaddingTop() != listTop) {
            mList.setPadding(mList.getPaddingLeft(), listTop, mList.getPaddingRight(), mList.getPaddingBottom());
        }
    }
}
