package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of edit_extra_info (data binding; EditExtraInfoBindingImpl fills it). */
public abstract class EditExtraInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView btnRemove;

  protected EditExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, EditText etContent, TextView btnRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.etContent = etContent;
    this.btnRemove = btnRemove;
  }

  @NonNull
  public static EditExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditExtraInfoBinding>inflateInternal(inflater, R.layout.edit_extra_info, root, attachToRoot, component);
  }

  @NonNull
  public static EditExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditExtraInfoBinding>inflateInternal(inflater, R.layout.edit_extra_info, null, false, component);
  }

  public static EditExtraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditExtraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditExtraInfoBinding)bind(component, view, R.layout.edit_extra_info);
  }
}
