package com.solnero.androidpdfchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnero.androidpdfchanger.BR;
import com.solnero.androidpdfchanger.R;

/** fragment_ocr_result_pre_view has no binding expressions: the variables are only stored, and the views are found by id. */
public class FragmentOcrResultPreViewBindingImpl extends FragmentOcrResultPreViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_cor_result, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.main_tab_view, 3);
        sViewsWithIds.put(R.id.vp_pictures, 4);
        sViewsWithIds.put(R.id.vp_words, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.ll_save_ocr_result, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.rl_compose, 9);
        sViewsWithIds.put(R.id.rl_error_correction, 10);
        sViewsWithIds.put(R.id.rl_trans, 11);
        sViewsWithIds.put(R.id.iv_check_text, 12);
        sViewsWithIds.put(R.id.v_tran_ocr_result, 13);
        sViewsWithIds.put(R.id.ll_trans_ocr_result, 14);
        sViewsWithIds.put(R.id.v_compose_ocr_result, 15);
        sViewsWithIds.put(R.id.ll_compose_ocr_result, 16);
        sViewsWithIds.put(R.id.v_share_ocr_result, 17);
        sViewsWithIds.put(R.id.ll_share_ocr_result, 18);
        sViewsWithIds.put(R.id.v_copy_ocr_result, 19);
        sViewsWithIds.put(R.id.ll_copy_ocr_result, 20);
        sViewsWithIds.put(R.id.tv_page_index, 21);
        sViewsWithIds.put(R.id.v_error_correction, 22);
        sViewsWithIds.put(R.id.back_view, 23);
        sViewsWithIds.put(R.id.rename_view, 24);
        sViewsWithIds.put(R.id.save_view, 25);
        sViewsWithIds.put(R.id.album_view, 26);
        sViewsWithIds.put(R.id.ll_error_correction, 27);
        sViewsWithIds.put(R.id.iv_try, 28);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOcrResultPreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentOcrResultPreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.solnero.androidpdfchanger.ui.view.OcrToggleButton) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]);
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
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
