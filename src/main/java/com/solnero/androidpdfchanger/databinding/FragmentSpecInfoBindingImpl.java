package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** fragment_spec_info: the views are found by id; specName is shown as the included title bar's title (toolbar.tvTitle). */
public class FragmentSpecInfoBindingImpl extends FragmentSpecInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_spec, 3);
        sViewsWithIds.put(R.id.tv_print_size, 4);
        sViewsWithIds.put(R.id.tv_px_size, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.bg_red, 7);
        sViewsWithIds.put(R.id.bg_blue, 8);
        sViewsWithIds.put(R.id.bg_white, 9);
        sViewsWithIds.put(R.id.bg_red_gradual, 10);
        sViewsWithIds.put(R.id.bg_blue_gradual, 11);
        sViewsWithIds.put(R.id.bg_gray_gradual, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpecInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSpecInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , LayoutBackTitleBinding.bind((View) bindings[1])
            , (com.wenld.wenldbanner.Banner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x7L;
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
        if (BR.click == variableId) {
            setClick(variable);
        }
        else if (BR.specName == variableId) {
            setSpecName(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable Object click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setSpecName(@Nullable Object specName) {
        this.mSpecName = specName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specName);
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
        java.lang.Object specName = mSpecName;
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar.tvTitle, specName != null ? specName.toString() : null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
