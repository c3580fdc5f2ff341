package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/**
 * text_translate: the views are found by id; the back, swap, translate, copy and share views, the clear button
 * (btn_empty) and the two language labels call the page (its `view` variable, a TextTranslateView).
 */
public class TextTranslateBindingImpl extends TextTranslateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pre_lang, 1);
        sViewsWithIds.put(R.id.tv_post_lang, 2);
        sViewsWithIds.put(R.id.et_origin, 3);
        sViewsWithIds.put(R.id.et_result, 4);
        sViewsWithIds.put(R.id.rr_result, 5);
        sViewsWithIds.put(R.id.btn_empty, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_trans, 8);
        sViewsWithIds.put(R.id.btn_translate, 9);
        sViewsWithIds.put(R.id.btn_copy, 10);
        sViewsWithIds.put(R.id.btn_share, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;

    public TextTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TextTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView8 = (View) bindings[8];
        this.mboundView9 = (View) bindings[9];
        this.mboundView10 = (View) bindings[10];
        this.mboundView11 = (View) bindings[11];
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
        if (BR.view == variableId) {
            setView(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable Object view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        // android:onClick="@{() -> view.back()}", swapLanguage(), translate(), copyResult(), shareResult(),
        // clearInput(), showPreLanguageDialog(), showPostLanguageDialog()
        final Object page = mView;
        if (page instanceof com.solnero.androidpdfchanger.base.translate.TextTranslateView) {
            final com.solnero.androidpdfchanger.base.translate.TextTranslateView clicks =
                (com.solnero.androidpdfchanger.base.translate.TextTranslateView) page;
            mboundView7.setOnClickListener(v -> clicks.back());
            mboundView8.setOnClickListener(v -> clicks.swapLanguage());
            mboundView9.setOnClickListener(v -> clicks.translate());
            mboundView10.setOnClickListener(v -> clicks.copyResult());
            mboundView11.setOnClickListener(v -> clicks.shareResult());
            this.btnEmpty.setOnClickListener(v -> clicks.clearInput());
            this.tvPreLang.setOnClickListener(v -> clicks.showPreLanguageDialog());
            this.tvPostLang.setOnClickListener(v -> clicks.showPostLanguageDialog());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
