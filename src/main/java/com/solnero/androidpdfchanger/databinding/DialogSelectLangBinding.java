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

/** Views and variables of dialog_select_lang (data binding; DialogSelectLangBindingImpl fills it). */
public abstract class DialogSelectLangBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNameLang;

  @NonNull
  public final ImageView imgCheckLang;

  @NonNull
  public final RecyclerView rcySelectLang;

  @NonNull
  public final View cancelDialog;

  protected DialogSelectLangBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtNameLang, ImageView imgCheckLang, RecyclerView rcySelectLang, View cancelDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNameLang = txtNameLang;
    this.imgCheckLang = imgCheckLang;
    this.rcySelectLang = rcySelectLang;
    this.cancelDialog = cancelDialog;
  }

  @NonNull
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLangBinding>inflateInternal(inflater, R.layout.dialog_select_lang, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLangBinding>inflateInternal(inflater, R.layout.dialog_select_lang, null, false, component);
  }

  public static DialogSelectLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectLangBinding)bind(component, view, R.layout.dialog_select_lang);
  }
}
