// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): SmartRefreshLayout, refresh/load-more state around one content view.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private static DefaultRefreshInitializer sInitializer;

    /** Refresh enabled. */
    public boolean mEnableRefresh = true;
    /** Load-more enabled. */
    public boolean mEnableLoadMore = false;
    /** Load-more was set by hand (not by the initializer). */
    public boolean mManualLoadMore = false;
    /** Footer follows the content when there is no more data. */
    public boolean mEnableFooterFollowWhenNoMoreData = false;
    /** Over-scroll bounce. */
    public boolean mEnableOverScrollBounce = true;
    /** Refresh listener. */
    public OnRefreshListener mRefreshListener;
    /** Load-more listener. */
    public OnLoadMoreListener mLoadMoreListener;
    /** Content view (null until the layout has its child). */
    public View mRefreshContent;
    /** Rebound duration in ms. */
    public int mReboundDuration = 300;
    /** Header height in px. */
    public int mHeaderHeight;
    /** Header maximum drag rate. */
    public float mHeaderMaxDragRate = 2.5f;
    /** Current state. */
    public RefreshState mState = RefreshState.None;
    /** Running rebound animator, if any. */
    public ValueAnimator reboundAnimator;

    private boolean mNoMoreData = false;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
        if (sHeaderCreator != null) sHeaderCreator.createRefreshHeader(context, this);
        if (sFooterCreator != null) sFooterCreator.createRefreshFooter(context, this);
        if (sInitializer != null) sInitializer.initialize(context, this);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sInitializer = initializer;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) attachContent(getChildAt(0));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRefreshContent == null) attachContent(child);
    }

    private void attachContent(View content) {
        mRefreshContent = content;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState != RefreshState.None) return;
        mState = RefreshState.Loading;
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /** Whether refresh (or load-more) may start: the flag passed in and the layout idle. */
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable && mState == RefreshState.None;
    }

    /** Starts a refresh as the auto-refresh runnable does (state Refreshing, listener called). */
    void startRefresh() {
        if (mState != RefreshState.None) return;
        mState = RefreshState.Refreshing;
        reboundAnimator = null;
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    /** The runnable autoRefresh posts: drags the header to the given rate, then refreshes. */
    public static class AutoRefreshRunnable implements Runnable {
        private final SmartRefreshLayout layout;
        private final float dragRate;
        private final int duration;
        private final boolean animationOnly;

        public AutoRefreshRunnable(SmartRefreshLayout layout, float dragRate, int duration, boolean animationOnly) {
            this.layout = layout;
            this.dragRate = dragRate;
            this.duration = duration;
            this.animationOnly = animationOnly;
        }

        @Override
        public void run() {
            layout.reboundAnimator = null;
            if (!animationOnly) layout.startRefresh();
        }
    }

    // --- RefreshLayout ---
    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) setBackgroundColor(getContext().getResources().getColor(colorIds[0], null));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) mEnableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        Runnable done = () -> {
            if (mState == RefreshState.Refreshing) mState = RefreshState.None;
        };
        if (delayed > 0) postDelayed(done, delayed); else done.run();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        Runnable done = () -> {
            if (mState == RefreshState.Loading) mState = RefreshState.None;
            mNoMoreData = noMoreData;
        };
        if (delayed > 0) postDelayed(done, delayed); else done.run();
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!isEnableRefreshOrLoadMore(mEnableRefresh)) return false;
        Runnable action = new AutoRefreshRunnable(this, mHeaderMaxDragRate, mReboundDuration, false);
        if (mRefreshContent == null) postDelayed(action, 400); else action.run();
        return true;
    }
}
