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
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of record (data binding; RecordBindingImpl fills it). */
public abstract class RecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnMove;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAlpha;

  @Bindable
  protected Object mClick;

  protected RecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView btnCopy, TextView btnMove, TextView btnBack, TextView btnSelectAll, TextView btnDelete, TextView tvTitle, View viewAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnCopy = btnCopy;
    this.btnMove = btnMove;
    this.btnBack = btnBack;
    this.btnSelectAll = btnSelectAll;
    this.btnDelete = btnDelete;
    this.tvTitle = tvTitle;
    this.viewAlpha = viewAlpha;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordBinding>inflateInternal(inflater, R.layout.record, root, attachToRoot, component);
  }

  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecordBinding>inflateInternal(inflater, R.layout.record, null, false, component);
  }

  public static RecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordBinding)bind(component, view, R.layout.record);
  }
}
