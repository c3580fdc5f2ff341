// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): SmartRefreshLayout, refresh/load-more state around one content view (the obfuscated CJK members are the names the callers use).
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
    public boolean 萣脵铬麓穿窹鏎峉樠痜 = true;
    /** Load-more enabled. */
    public boolean 緐鑣荈劉 = false;
    /** Load-more was set by hand (not by the initializer). */
    public boolean 燓杚嚢艳欒荶侰 = false;
    /** Footer follows the content when there is no more data. */
    public boolean 苐羂汍檭禴硓仲缵稙笚佧攁 = false;
    /** Over-scroll bounce. */
    public boolean 繍巨偭矝筁魇 = true;
    /** Refresh listener. */
    public OnRefreshListener 窫鬨诉葨鹺橋餛憰齰禨澠頹;
    /** Load-more listener. */
    public OnLoadMoreListener 臔霉脿顟免匶;
    /** Content view (null until the layout has its child). */
    public View 歵鲇盤婶;
    /** Rebound duration in ms. */
    public int 磙陮塨崬皽抛齂柠 = 300;
    /** Header height in px. */
    public int 揣幻簒速懙碣衠袤;
    /** Header maximum drag rate. */
    public float 斁蛭鹀巗鲉蟙粴棥勆 = 2.5f;
    /** Current state. */
    public RefreshState 焀嬳藎鰰躒煄煤螤懔発 = RefreshState.None;
    /** Running rebound animator, if any. */
    public ValueAnimator 銠壹玗铎钑塣変鍒禂廅駬敓;

    private boolean mNoMoreData = false;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        揣幻簒速懙碣衠袤 = (int) (100 * context.getResources().getDisplayMetrics().density);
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
        if (歵鲇盤婶 == null) attachContent(child);
    }

    private void attachContent(View content) {
        歵鲇盤婶 = content;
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
        if (!緐鑣荈劉 || mNoMoreData || 焀嬳藎鰰躒煄煤螤懔発 != RefreshState.None) return;
        焀嬳藎鰰躒煄煤螤懔発 = RefreshState.Loading;
        if (臔霉脿顟免匶 != null) 臔霉脿顟免匶.onLoadMore(this);
    }

    /** Whether refresh (or load-more) may start: the flag passed in and the layout idle. */
    public boolean 镖鑈嚝擟(boolean enable) {
        return enable && 焀嬳藎鰰躒煄煤螤懔発 == RefreshState.None;
    }

    // --- obfuscated names the callers use ---
    public SmartRefreshLayout 瘄绗忎肂() {
        finishRefresh();
        return this;
    }

    public SmartRefreshLayout 磙陮塨崬皽抛齂柠(boolean success) {
        finishRefresh(success);
        return this;
    }

    public SmartRefreshLayout 聡藄泹墻濃坃陋饁(int delayed, boolean success) {
        finishRefresh(delayed, success);
        return this;
    }

    public SmartRefreshLayout 滀皥椋嬴姷饭阽哏貊冲(boolean success) {
        finishLoadMore(success);
        return this;
    }

    public SmartRefreshLayout 谝伟雖萰螑覒謰醠霆醉(int delayed, boolean success, boolean noMoreData) {
        finishLoadMore(delayed, success, noMoreData);
        return this;
    }

    public SmartRefreshLayout 埘颇刄絅(boolean noMoreData) {
        setNoMoreData(noMoreData);
        return this;
    }

    /** Starts a refresh as the auto-refresh runnable does (state Refreshing, listener called). */
    void startRefresh() {
        if (焀嬳藎鰰躒煄煤螤懔発 != RefreshState.None) return;
        焀嬳藎鰰躒煄煤螤懔発 = RefreshState.Refreshing;
        銠壹玗铎钑塣変鍒禂廅駬敓 = null;
        if (窫鬨诉葨鹺橋餛憰齰禨澠頹 != null) 窫鬨诉葨鹺橋餛憰齰禨澠頹.onRefresh(this);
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
            layout.銠壹玗铎钑塣変鍒禂廅駬敓 = null;
            if (!animationOnly) layout.startRefresh();
        }
    }

    // --- RefreshLayout ---
    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        萣脵铬麓穿窹鏎峉樠痜 = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        燓杚嚢艳欒荶侰 = true;
        緐鑣荈劉 = enabled;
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
        繍巨偭矝筁魇 = enabled;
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
        苐羂汍檭禴硓仲缵稙笚佧攁 = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) setBackgroundColor(getContext().getResources().getColor(colorIds[0], null));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        窫鬨诉葨鹺橋餛憰齰禨澠頹 = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        臔霉脿顟免匶 = listener;
        if (!燓杚嚢艳欒荶侰) 緐鑣荈劉 = true;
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
            if (焀嬳藎鰰躒煄煤螤懔発 == RefreshState.Refreshing) 焀嬳藎鰰躒煄煤螤懔発 = RefreshState.None;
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
            if (焀嬳藎鰰躒煄煤螤懔発 == RefreshState.Loading) 焀嬳藎鰰躒煄煤螤懔発 = RefreshState.None;
            mNoMoreData = noMoreData;
        };
        if (delayed > 0) postDelayed(done, delayed); else done.run();
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!镖鑈嚝擟(萣脵铬麓穿窹鏎峉樠痜)) return false;
        Runnable action = new AutoRefreshRunnable(this, 斁蛭鹀巗鲉蟙粴棥勆, 磙陮塨崬皽抛齂柠, false);
        if (歵鲇盤婶 == null) postDelayed(action, 400); else action.run();
        return true;
    }
}
