package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** fragment_main binds the four tab buttons to clicks (home, tools, file, mine); the other views are found by id. */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_home, 1);
        sViewsWithIds.put(R.id.btn_tools, 2);
        sViewsWithIds.put(R.id.btn_file, 3);
        sViewsWithIds.put(R.id.btn_mine, 4);
        sViewsWithIds.put(R.id.main_pager, 5);
        sViewsWithIds.put(R.id.ll_rp, 6);
        sViewsWithIds.put(R.id.lottie, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.iv_update_vip, 9);
        sViewsWithIds.put(R.id.close_update_vip, 10);
        sViewsWithIds.put(R.id.home_update_vip_layout, 11);
        sViewsWithIds.put(R.id.tv_time_min, 12);
        sViewsWithIds.put(R.id.tv_time_second, 13);
        sViewsWithIds.put(R.id.tv_time_millisecond, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clicks == variableId) {
            setClicks((com.solnero.androidpdfchanger.ui.fragment.home.MainFragment.MainClicks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClicks(@Nullable com.solnero.androidpdfchanger.ui.fragment.home.MainFragment.MainClicks clicks) {
        this.mClicks = clicks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clicks);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.solnero.androidpdfchanger.ui.fragment.home.MainFragment.MainClicks clicks = mClicks;
        if ((dirtyFlags & 0x3L) != 0 && clicks != null) {
            this.btnHome.setOnClickListener(v -> clicks.home());
            this.btnTools.setOnClickListener(v -> clicks.tools());
            this.btnFile.setOnClickListener(v -> clicks.file());
            this.btnMine.setOnClickListener(v -> clicks.mine());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
