package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** fragment_share: the views are found by id; its share buttons report to the clickHandler. */
public class FragmentShareBindingImpl extends FragmentShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.img_copy_txt_share_pop, 2);
        sViewsWithIds.put(R.id.share_wechat, 3);
        sViewsWithIds.put(R.id.share_qq, 4);
        sViewsWithIds.put(R.id.share_more, 5);
        sViewsWithIds.put(R.id.share_txt, 6);
        sViewsWithIds.put(R.id.share_word, 7);
        sViewsWithIds.put(R.id.share_pdf, 8);
        sViewsWithIds.put(R.id.share_pdf2, 9);
        sViewsWithIds.put(R.id.share_preview2, 10);
        sViewsWithIds.put(R.id.rl_pdf_preview, 11);
        sViewsWithIds.put(R.id.share_long_pic, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.txt_pic_txt_share_pop, 14);
        sViewsWithIds.put(R.id.txt_title_txt_share_pop, 15);
        sViewsWithIds.put(R.id.txt_info_txt_share_pop, 16);
        sViewsWithIds.put(R.id.rl_pdf_txt_share_pop, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]);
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
        if (BR.clickHandler == variableId) {
            setClickHandler(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable Object clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        // android:onClick="@{clickHandler}"
        final Object events = mClickHandler;
        {
            final android.view.View.OnClickListener clicks = events instanceof android.view.View.OnClickListener ? (android.view.View.OnClickListener) events : null;
            this.shareWechat.setOnClickListener(clicks);
            this.shareQq.setOnClickListener(clicks);
            this.shareMore.setOnClickListener(clicks);
            this.shareTxt.setOnClickListener(clicks);
            this.shareWord.setOnClickListener(clicks);
            this.sharePdf.setOnClickListener(clicks);
            this.sharePdf2.setOnClickListener(clicks);
            this.sharePreview2.setOnClickListener(clicks);
            this.rlPdfPreview.setOnClickListener(clicks);
            this.shareLongPic.setOnClickListener(clicks);
            this.cancel.setOnClickListener(clicks);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
