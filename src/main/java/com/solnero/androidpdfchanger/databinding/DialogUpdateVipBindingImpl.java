package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** dialog_update_vip has no binding expressions: the variables are only stored, and the views are found by id. */
public class DialogUpdateVipBindingImpl extends DialogUpdateVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel_update_vip, 1);
        sViewsWithIds.put(R.id.ly_lifelong, 2);
        sViewsWithIds.put(R.id.ly_year, 3);
        sViewsWithIds.put(R.id.tv_year_desc3, 4);
        sViewsWithIds.put(R.id.tv_lifelong_desc3, 5);
        sViewsWithIds.put(R.id.tv_update_vip_now, 6);
        sViewsWithIds.put(R.id.btnWx, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.layout_update_year_or_lifelong, 9);
        sViewsWithIds.put(R.id.ly_lifelong_year, 10);
        sViewsWithIds.put(R.id.iv_check_year, 11);
        sViewsWithIds.put(R.id.iv_check_lifelong, 12);
        sViewsWithIds.put(R.id.tv_lifelong_desc3_year, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUpdateVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]);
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
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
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
