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

/** Views and variables of fragment_rc_edit_ticket (data binding; FragmentRcEditTicketBindingImpl fills it). */
public abstract class FragmentRcEditTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnBack;

  @Bindable
  protected Object mClickListener;

  protected FragmentRcEditTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView recyclerView, TextView btnAdd, TextView btnSave, TextView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.btnBack = btnBack;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentRcEditTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcEditTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcEditTicketBinding>inflateInternal(inflater, R.layout.fragment_rc_edit_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcEditTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcEditTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcEditTicketBinding>inflateInternal(inflater, R.layout.fragment_rc_edit_ticket, null, false, component);
  }

  public static FragmentRcEditTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcEditTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcEditTicketBinding)bind(component, view, R.layout.fragment_rc_edit_ticket);
  }
}
