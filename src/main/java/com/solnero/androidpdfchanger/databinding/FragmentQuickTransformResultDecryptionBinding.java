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
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton;

/** Views and variables of fragment_quick_transform_result_decryption (data binding; FragmentQuickTransformResultDecryptionBindingImpl fills it). */
public abstract class FragmentQuickTransformResultDecryptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final CustomToggleButton toggleButton;

  @NonNull
  public final TextView tvDecryption;

  @NonNull
  public final TextView tvOpenOther;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final View viewFile;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected Object mActions;

  protected FragmentQuickTransformResultDecryptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvName, RecyclerView rvImage, CustomToggleButton toggleButton, TextView tvDecryption, TextView tvOpenOther, TextView tvHint, ImageView ivIcon, TextView btnSave, View viewFile, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.rvImage = rvImage;
    this.toggleButton = toggleButton;
    this.tvDecryption = tvDecryption;
    this.tvOpenOther = tvOpenOther;
    this.tvHint = tvHint;
    this.ivIcon = ivIcon;
    this.btnSave = btnSave;
    this.viewFile = viewFile;
    this.tvShare = tvShare;
  }

  public abstract void setActions(@Nullable Object actions);

  @Nullable
  public Object getActions() {
    return mActions;
  }

  @NonNull
  public static FragmentQuickTransformResultDecryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTransformResultDecryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickTransformResultDecryptionBinding>inflateInternal(inflater, R.layout.fragment_quick_transform_result_decryption, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickTransformResultDecryptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTransformResultDecryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickTransformResultDecryptionBinding>inflateInternal(inflater, R.layout.fragment_quick_transform_result_decryption, null, false, component);
  }

  public static FragmentQuickTransformResultDecryptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickTransformResultDecryptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickTransformResultDecryptionBinding)bind(component, view, R.layout.fragment_quick_transform_result_decryption);
  }
}
