package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_check_text (data binding; CheckTextBindingImpl fills it). */
public abstract class CheckTextBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvPageIndex;

  @Bindable
  protected Object mClickListener;

  protected CheckTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, TextView tvCancel, ImageView ivPre, ImageView ivNext, TextView tvPageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tvCancel = tvCancel;
    this.ivPre = ivPre;
    this.ivNext = ivNext;
    this.tvPageIndex = tvPageIndex;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CheckTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckTextBinding>inflateInternal(inflater, R.layout.fragment_check_text, root, attachToRoot, component);
  }

  @NonNull
  public static CheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckTextBinding>inflateInternal(inflater, R.layout.fragment_check_text, null, false, component);
  }

  public static CheckTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckTextBinding)bind(component, view, R.layout.fragment_check_text);
  }
}
