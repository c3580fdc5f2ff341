package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** csm_upload_document: the views are found by id; its title bar and buttons call the handler (UploadDocumentHandler). */
public class UploadDocumentBindingImpl extends UploadDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_origin_lang, 1);
        sViewsWithIds.put(R.id.iv_trans, 2);
        sViewsWithIds.put(R.id.tv_post_lang, 3);
        sViewsWithIds.put(R.id.tv_pre_lang, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.btn_upload, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public UploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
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
        if (BR.handler == variableId) {
            setHandler(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
        // android:onClick="@{() -> handler.onLangChanged()}", onPreLangClick(), onPostLangClick(), back(), onUploadClick()
        final Object events = mHandler;
        if (events instanceof com.solnero.androidpdfchanger.ui.fragment.UploadDocumentHandler) {
            final com.solnero.androidpdfchanger.ui.fragment.UploadDocumentHandler clicks =
                (com.solnero.androidpdfchanger.ui.fragment.UploadDocumentHandler) events;
            this.ivTrans.setOnClickListener(v -> clicks.onLangChanged());
            this.tvPreLang.setOnClickListener(v -> clicks.onPreLangClick());
            this.tvOriginLang.setOnClickListener(v -> clicks.onPreLangClick());
            this.tvPostLang.setOnClickListener(v -> clicks.onPostLangClick());
            mboundView7.setOnClickListener(v -> clicks.back());
            mboundView8.setOnClickListener(v -> clicks.onUploadClick());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
