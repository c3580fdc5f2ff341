package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_pdf2_html_preview (data binding; FragmentPdf2HtmlPreviewBindingImpl fills it). */
public abstract class FragmentPdf2HtmlPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webView;

  protected FragmentPdf2HtmlPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, TextView tvShare, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvShare = tvShare;
    this.webView = webView;
  }

  @NonNull
  public static FragmentPdf2HtmlPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdf2HtmlPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdf2HtmlPreviewBinding>inflateInternal(inflater, R.layout.fragment_pdf2_html_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdf2HtmlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdf2HtmlPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdf2HtmlPreviewBinding>inflateInternal(inflater, R.layout.fragment_pdf2_html_preview, null, false, component);
  }

  public static FragmentPdf2HtmlPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdf2HtmlPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdf2HtmlPreviewBinding)bind(component, view, R.layout.fragment_pdf2_html_preview);
  }
}
