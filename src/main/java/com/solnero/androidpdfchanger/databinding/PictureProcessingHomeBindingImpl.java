package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** fragment_picture_processing_home: the views are found by id; title is shown as the included title bar's title (titleBar.tvTitle). */
public class PictureProcessingHomeBindingImpl extends PictureProcessingHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.compare_view, 2);
        sViewsWithIds.put(R.id.left_image, 3);
        sViewsWithIds.put(R.id.rr_left, 4);
        sViewsWithIds.put(R.id.rr_left_arrow, 5);
        sViewsWithIds.put(R.id.right_image, 6);
        sViewsWithIds.put(R.id.rr_right, 7);
        sViewsWithIds.put(R.id.rr_right_arrow, 8);
        sViewsWithIds.put(R.id.iv_tip, 9);
        sViewsWithIds.put(R.id.btn_processing, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PictureProcessingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PictureProcessingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , LayoutBackTitleBinding.bind((View) bindings[1])
            , (com.solnero.androidpdfchanger.ui.view.CompareView) bindings[2]
            , (com.solnero.androidpdfchanger.ui.view.BorderImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.solnero.androidpdfchanger.ui.view.BorderImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]);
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
        if (BR.title == variableId) {
            setTitle(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Object title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
        java.lang.Object title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBar.tvTitle, title != null ? title.toString() : null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
