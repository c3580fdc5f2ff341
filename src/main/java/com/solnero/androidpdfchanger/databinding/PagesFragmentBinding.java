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
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of pages_fragment (data binding; PagesFragmentBindingImpl fills it). */
public abstract class PagesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View viewImageMask1;

  @NonNull
  public final View viewImageMask;

  @NonNull
  public final TextView txtHintTicket;

  @NonNull
  public final TextView txtHintTicket1;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMask1;

  protected PagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView imageView, View viewImageMask1, View viewImageMask, TextView txtHintTicket, TextView txtHintTicket1, ImageView ivMask, ImageView ivMask1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.viewImageMask1 = viewImageMask1;
    this.viewImageMask = viewImageMask;
    this.txtHintTicket = txtHintTicket;
    this.txtHintTicket1 = txtHintTicket1;
    this.ivMask = ivMask;
    this.ivMask1 = ivMask1;
  }

  @NonNull
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagesFragmentBinding>inflateInternal(inflater, R.layout.pages_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagesFragmentBinding>inflateInternal(inflater, R.layout.pages_fragment, null, false, component);
  }

  public static PagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagesFragmentBinding)bind(component, view, R.layout.pages_fragment);
  }
}
