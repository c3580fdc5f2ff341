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

/** Views and variables of dialog_trans_select_lang (data binding; DialogTransSelectLangBindingImpl fills it). */
public abstract class DialogTransSelectLangBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAfter;

  @NonNull
  public final TextView txtStartTran;

  @NonNull
  public final TextView txtEndTran;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvBefore;

  protected DialogTransSelectLangBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAfter, TextView txtStartTran, TextView txtEndTran, TextView btnConfirm, TextView btnCancel, RecyclerView rvBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAfter = rvAfter;
    this.txtStartTran = txtStartTran;
    this.txtEndTran = txtEndTran;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.rvBefore = rvBefore;
  }

  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  /** The layout's buttons and labels call [clickListener] (android:onClick="@{clickListener}"). */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogTransSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTransSelectLangBinding>inflateInternal(inflater, R.layout.dialog_trans_select_lang, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTransSelectLangBinding>inflateInternal(inflater, R.layout.dialog_trans_select_lang, null, false, component);
  }

  public static DialogTransSelectLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransSelectLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTransSelectLangBinding)bind(component, view, R.layout.dialog_trans_select_lang);
  }
}
