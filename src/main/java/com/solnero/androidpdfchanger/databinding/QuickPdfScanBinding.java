package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.solnero.androidpdfchanger.ui.view.WidthTabLayout;
import com.solnero.androidpdfchanger.R;

/** Views and variables of quick_pdf_scan (data binding; QuickPdfScanBindingImpl fills it). */
public abstract class QuickPdfScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPdfSizeTips;

  @NonNull
  public final TextView tvSelectFileTitle;

  @NonNull
  public final TextView tvQuickFile;

  @NonNull
  public final WidthTabLayout tabScanPdf;

  @NonNull
  public final ViewPager vpScanPdf;

  @NonNull
  public final LinearLayout llImport;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final LinearLayout llImportTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearchPdf;

  @Bindable
  protected Object mClick;

  protected QuickPdfScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPdfSizeTips, TextView tvSelectFileTitle, TextView tvQuickFile, WidthTabLayout tabScanPdf, ViewPager vpScanPdf, LinearLayout llImport, TextView tvImport, LinearLayout llImportTip, ImageView ivBack, TextView tvSearchPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPdfSizeTips = ivPdfSizeTips;
    this.tvSelectFileTitle = tvSelectFileTitle;
    this.tvQuickFile = tvQuickFile;
    this.tabScanPdf = tabScanPdf;
    this.vpScanPdf = vpScanPdf;
    this.llImport = llImport;
    this.tvImport = tvImport;
    this.llImportTip = llImportTip;
    this.ivBack = ivBack;
    this.tvSearchPdf = tvSearchPdf;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static QuickPdfScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfScanBinding>inflateInternal(inflater, R.layout.quick_pdf_scan, root, attachToRoot, component);
  }

  @NonNull
  public static QuickPdfScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfScanBinding>inflateInternal(inflater, R.layout.quick_pdf_scan, null, false, component);
  }

  public static QuickPdfScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickPdfScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickPdfScanBinding)bind(component, view, R.layout.quick_pdf_scan);
  }
}
