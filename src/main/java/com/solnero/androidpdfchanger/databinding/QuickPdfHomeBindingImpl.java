package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** quick_pdf_home: the views are found by id; the back and select-file views call clickEvents. */
public class QuickPdfHomeBindingImpl extends QuickPdfHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_ocr_type_des, 2);
        sViewsWithIds.put(R.id.recycler_other_features, 3);
        sViewsWithIds.put(R.id.btn_layout_free, 4);
        sViewsWithIds.put(R.id.iv_feature_icon2, 5);
        sViewsWithIds.put(R.id.iv_feature_icon3, 6);
        sViewsWithIds.put(R.id.iv_feature_icon1, 7);
        sViewsWithIds.put(R.id.tv_features1, 8);
        sViewsWithIds.put(R.id.tv_features2, 9);
        sViewsWithIds.put(R.id.tv_features3, 10);
        sViewsWithIds.put(R.id.iv_ocr_type, 11);
        sViewsWithIds.put(R.id.iv_image_bg, 12);
        sViewsWithIds.put(R.id.image_free_one, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.btn_select, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView15;

    public QuickPdfHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QuickPdfHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView15 = (View) bindings[15];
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
        if (BR.clickEvents == variableId) {
            setClickEvents(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvents(@Nullable Object clickEvents) {
        this.mClickEvents = clickEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickEvents);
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
        // android:onClick="@{() -> clickEvents.back()}" and "@{() -> clickEvents.toSelectFile()}"
        final Object events = mClickEvents;
        if (events instanceof com.solnero.androidpdfchanger.pdfConverter.frag.PdfQuickClickEvents) {
            final com.solnero.androidpdfchanger.pdfConverter.frag.PdfQuickClickEvents clicks =
                (com.solnero.androidpdfchanger.pdfConverter.frag.PdfQuickClickEvents) events;
            mboundView14.setOnClickListener(v -> clicks.back());
            mboundView15.setOnClickListener(v -> clicks.toSelectFile());
        } else {
            mboundView14.setOnClickListener(null);
            mboundView15.setOnClickListener(null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
