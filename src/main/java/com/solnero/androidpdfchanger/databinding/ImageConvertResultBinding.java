package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of image_convert_result (data binding; ImageConvertResultBindingImpl fills it). */
public abstract class ImageConvertResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final LayoutResultBottomBinding bottomBar;

  @Bindable
  protected Object mClickListener;

  @Bindable
  protected Object mResultTitle;

  protected ImageConvertResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView resultSubtitle, TextView continueText, LayoutResultBottomBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultSubtitle = resultSubtitle;
    this.continueText = continueText;
    this.bottomBar = bottomBar;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  public abstract void setResultTitle(@Nullable Object resultTitle);

  @Nullable
  public Object getResultTitle() {
    return mResultTitle;
  }

  @NonNull
  public static ImageConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageConvertResultBinding>inflateInternal(inflater, R.layout.image_convert_result, root, attachToRoot, component);
  }

  @NonNull
  public static ImageConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageConvertResultBinding>inflateInternal(inflater, R.layout.image_convert_result, null, false, component);
  }

  public static ImageConvertResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageConvertResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageConvertResultBinding)bind(component, view, R.layout.image_convert_result);
  }
}
