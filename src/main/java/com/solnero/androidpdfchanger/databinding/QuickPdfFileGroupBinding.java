package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of quick_fragment_scan_pdf (data binding; QuickPdfFileGroupBindingImpl fills it). */
public abstract class QuickPdfFileGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadingItemScanPdf;

  @NonNull
  public final LottieAnimationView lvScaningItemScanPdf;

  @NonNull
  public final LinearLayout llNothingItemScanPdf;

  @NonNull
  public final TextView btnImportFile;

  @NonNull
  public final RecyclerView rclItemScanPdf;

  protected QuickPdfFileGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLoadingItemScanPdf, LottieAnimationView lvScaningItemScanPdf, LinearLayout llNothingItemScanPdf, TextView btnImportFile, RecyclerView rclItemScanPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadingItemScanPdf = llLoadingItemScanPdf;
    this.lvScaningItemScanPdf = lvScaningItemScanPdf;
    this.llNothingItemScanPdf = llNothingItemScanPdf;
    this.btnImportFile = btnImportFile;
    this.rclItemScanPdf = rclItemScanPdf;
  }

  @NonNull
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfFileGroupBinding>inflateInternal(inflater, R.layout.quick_fragment_scan_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfFileGroupBinding>inflateInternal(inflater, R.layout.quick_fragment_scan_pdf, null, false, component);
  }

  public static QuickPdfFileGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickPdfFileGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickPdfFileGroupBinding)bind(component, view, R.layout.quick_fragment_scan_pdf);
  }
}
