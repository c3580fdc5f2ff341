package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of text_translate (data binding; TextTranslateBindingImpl fills it). */
public abstract class TextTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPreLang;

  @NonNull
  public final TextView tvPostLang;

  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final RelativeLayout rrResult;

  @NonNull
  public final TextView btnEmpty;

  @Bindable
  protected Object mView;

  protected TextTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPreLang, TextView tvPostLang, EditText etOrigin, EditText etResult, RelativeLayout rrResult, TextView btnEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPreLang = tvPreLang;
    this.tvPostLang = tvPostLang;
    this.etOrigin = etOrigin;
    this.etResult = etResult;
    this.rrResult = rrResult;
    this.btnEmpty = btnEmpty;
  }

  public abstract void setView(@Nullable Object view);

  @Nullable
  public Object getView() {
    return mView;
  }

  @NonNull
  public static TextTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextTranslateBinding>inflateInternal(inflater, R.layout.text_translate, root, attachToRoot, component);
  }

  @NonNull
  public static TextTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TextTranslateBinding>inflateInternal(inflater, R.layout.text_translate, null, false, component);
  }

  public static TextTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextTranslateBinding)bind(component, view, R.layout.text_translate);
  }
}
