package com.solnero.androidpdfchanger.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.solnero.framework.widget.ColorButton;

/** Views of the file import guide (FileImportGuideAtyV2 looks them up itself and hands them here). */
public final class ActivityFileImportGuideV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The QQ button. */
  @NonNull
  public final ColorButton resultBean;

  /** The WeChat button. */
  @NonNull
  public final ColorButton resultBeanLive;

  @NonNull
  public final LayoutToolbarBinding loading;

  @NonNull
  public final VideoView loadingLive;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView currentJob;

  public ActivityFileImportGuideV2Binding(@NonNull LinearLayout rootView, @NonNull ColorButton resultBean,
      @NonNull ColorButton resultBeanLive, @NonNull LayoutToolbarBinding loading,
      @NonNull VideoView loadingLive, @NonNull NestedScrollView scrollView, @NonNull TextView currentJob) {
    this.rootView = rootView;
    this.resultBean = resultBean;
    this.resultBeanLive = resultBeanLive;
    this.loading = loading;
    this.loadingLive = loadingLive;
    this.scrollView = scrollView;
    this.currentJob = currentJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
