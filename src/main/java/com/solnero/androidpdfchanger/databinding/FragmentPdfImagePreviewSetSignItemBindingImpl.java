package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.R;

/** fragment_pdf_image_preview_set_sign_item has no binding expressions: the views are found by id. */
public class FragmentPdfImagePreviewSetSignItemBindingImpl extends FragmentPdfImagePreviewSetSignItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_parent, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.sign_view1, 3);
        sViewsWithIds.put(R.id.sign_view2, 4);
        sViewsWithIds.put(R.id.sign_view3, 5);
        sViewsWithIds.put(R.id.sign_view4, 6);
        sViewsWithIds.put(R.id.sign_view5, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPdfImagePreviewSetSignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPdfImagePreviewSetSignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.solnero.androidpdfchanger.ui.view.sign.NewSignView) bindings[3]
            , (com.solnero.androidpdfchanger.ui.view.sign.NewSignView) bindings[4]
            , (com.solnero.androidpdfchanger.ui.view.sign.NewSignView) bindings[5]
            , (com.solnero.androidpdfchanger.ui.view.sign.NewSignView) bindings[6]
            , (com.solnero.androidpdfchanger.ui.view.sign.NewSignView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
