// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): pull down to refresh (androidx
// SwipeRefreshLayout does the gesture), drag up at the bottom of the content to load more. One content child.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final int mTouchSlop;
    private RefreshState mState = RefreshState.None;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener; // named in full: SwipeRefreshLayout has its own OnRefreshListener
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mState != RefreshState.None) {
                    setRefreshing(mState == RefreshState.Refreshing);
                    return;
                }
                mState = RefreshState.Refreshing;
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public RefreshState getState() {
        return mState;
    }

    /** Shows the spinner and calls the refresh listener (posted, so a listener set just after still gets it). */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        mState = RefreshState.Refreshing;
        setRefreshing(true);
        post(() -> {
            if (mState == RefreshState.Refreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0, true, false);
    }

    public void finishRefresh(int delayed) {
        finishRefresh(delayed, true, false);
    }

    /** A refresh starts the list over, so "no more data" takes the given value at once; the spinner closes after the delay. */
    public void finishRefresh(int delayed, boolean success, boolean noMoreData) {
        mNoMoreData = noMoreData;
        finish(RefreshState.Refreshing, delayed);
    }

    public void finishLoadMore() {
        finish(RefreshState.Loading, 0);
    }

    public void finishLoadMore(int delayed) {
        finish(RefreshState.Loading, delayed);
    }

    public void finishLoadMore(boolean success) {
        finish(RefreshState.Loading, 0);
    }

    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mNoMoreData = noMoreData;
        finish(RefreshState.Loading, delayed);
    }

    /** Ends the load and stops further load-more until a refresh finishes. */
    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finish(RefreshState.Loading, 0);
    }

    /** Sets "no more data" at once, e.g. when a list is reloaded from its first page without a refresh. */
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }

    private void finish(final RefreshState from, int delayed) {
        Runnable end = () -> {
            if (mState == from) {
                mState = RefreshState.None;
                if (from == RefreshState.Refreshing) {
                    setRefreshing(false);
                }
            }
        };
        if (delayed > 0) {
            postDelayed(end, delayed);
        } else {
            end.run();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDownY - ev.getY() > mTouchSlop
                && mState == RefreshState.None && mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null
                && !canScrollDown(this, ev.getX(), ev.getY())) {
            mState = RefreshState.Loading;
            mLoadMoreListener.onLoadMore(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether some view under the finger can still scroll its content up (i.e. is not at its bottom). */
    private static boolean canScrollDown(ViewGroup parent, float x, float y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            float cx = x + parent.getScrollX() - child.getLeft();
            float cy = y + parent.getScrollY() - child.getTop();
            if (child.getVisibility() != VISIBLE || cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) {
                continue;
            }
            if (child.canScrollVertically(1)
                    || child instanceof ViewGroup && canScrollDown((ViewGroup) child, cx, cy)) {
                return true;
            }
        }
        return false;
    }
}
