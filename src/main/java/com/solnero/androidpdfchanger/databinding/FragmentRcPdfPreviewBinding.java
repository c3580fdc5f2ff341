package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;
import com.solnero.pdfkits.pdfviewer.PDFView;

/** Views and variables of fragment_rc_pdf_preview (data binding; FragmentRcPdfPreviewBindingImpl fills it). */
public abstract class FragmentRcPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPagePdfPreview;

  @NonNull
  public final ConstraintLayout clMarkPdfPreview;

  @NonNull
  public final ImageView imgMarkVipPdfPreview;

  @NonNull
  public final ImageView imgVipExcelPdfPreview;

  @NonNull
  public final ImageView imgVipPptPdfPreview;

  @NonNull
  public final ImageView imgVipWordPdfPreview;

  @NonNull
  public final PDFView pdfView;

  @Bindable
  protected Object mClickListener;

  protected FragmentRcPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPagePdfPreview, ConstraintLayout clMarkPdfPreview, ImageView imgMarkVipPdfPreview, ImageView imgVipExcelPdfPreview, ImageView imgVipPptPdfPreview, ImageView imgVipWordPdfPreview, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPagePdfPreview = txtPagePdfPreview;
    this.clMarkPdfPreview = clMarkPdfPreview;
    this.imgMarkVipPdfPreview = imgMarkVipPdfPreview;
    this.imgVipExcelPdfPreview = imgVipExcelPdfPreview;
    this.imgVipPptPdfPreview = imgVipPptPdfPreview;
    this.imgVipWordPdfPreview = imgVipWordPdfPreview;
    this.pdfView = pdfView;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentRcPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcPdfPreviewBinding>inflateInternal(inflater, R.layout.fragment_rc_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcPdfPreviewBinding>inflateInternal(inflater, R.layout.fragment_rc_pdf_preview, null, false, component);
  }

  public static FragmentRcPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcPdfPreviewBinding)bind(component, view, R.layout.fragment_rc_pdf_preview);
  }
}
