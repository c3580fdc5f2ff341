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

/** Views and variables of fragment_rc_copy_and_move_record (data binding; FragmentRcCopyAndMoveRecordBindingImpl fills it). */
public abstract class FragmentRcCopyAndMoveRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreateFolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnClose;

  @Bindable
  protected Object mHandler;

  protected FragmentRcCopyAndMoveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView btnOk, ImageView btnBack, TextView btnCreateFolder, TextView tvTitle, TextView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnOk = btnOk;
    this.btnBack = btnBack;
    this.btnCreateFolder = btnCreateFolder;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentRcCopyAndMoveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcCopyAndMoveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcCopyAndMoveRecordBinding>inflateInternal(inflater, R.layout.fragment_rc_copy_and_move_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcCopyAndMoveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcCopyAndMoveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcCopyAndMoveRecordBinding>inflateInternal(inflater, R.layout.fragment_rc_copy_and_move_record, null, false, component);
  }

  public static FragmentRcCopyAndMoveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcCopyAndMoveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcCopyAndMoveRecordBinding)bind(component, view, R.layout.fragment_rc_copy_and_move_record);
  }
}
