package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** quick_pdf_scan: the views are found by id; its import, tip, back and search views report to click. */
public class QuickPdfScanBindingImpl extends QuickPdfScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pdf_size_tips, 1);
        sViewsWithIds.put(R.id.tv_select_file_title, 2);
        sViewsWithIds.put(R.id.tv_quick_file, 3);
        sViewsWithIds.put(R.id.tab_scan_pdf, 4);
        sViewsWithIds.put(R.id.vp_scan_pdf, 5);
        sViewsWithIds.put(R.id.ll_import, 6);
        sViewsWithIds.put(R.id.tv_import, 7);
        sViewsWithIds.put(R.id.ll_import_tip, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_search_pdf, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuickPdfScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuickPdfScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.solnero.androidpdfchanger.ui.view.WidthTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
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
        if (BR.click == variableId) {
            setClick(variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // android:onClick="@{click}"
        final Object events = mClick;
        final android.view.View.OnClickListener clicks = events instanceof android.view.View.OnClickListener
                ? (android.view.View.OnClickListener) events : null;
        this.tvImport.setOnClickListener(clicks);
        this.llImportTip.setOnClickListener(clicks);
        this.ivBack.setOnClickListener(clicks);
        this.tvSearchPdf.setOnClickListener(clicks);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
