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
import com.solnero.androidpdfchanger.R;

/** Views and variables of item_lang (data binding; ItemLangBindingImpl fills it). */
public abstract class ItemLangBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNameLang;

  @NonNull
  public final ImageView imgCheckLang;

  protected ItemLangBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtNameLang, ImageView imgCheckLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNameLang = txtNameLang;
    this.imgCheckLang = imgCheckLang;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLangBinding>inflateInternal(inflater, R.layout.item_lang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLangBinding>inflateInternal(inflater, R.layout.item_lang, null, false, component);
  }

  public static ItemLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLangBinding)bind(component, view, R.layout.item_lang);
  }
}
