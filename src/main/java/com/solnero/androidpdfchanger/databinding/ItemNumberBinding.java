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

/** Views and variables of item_number (data binding; ItemNumberBindingImpl fills it). */
public abstract class ItemNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final RecyclerView recyclerViewHelp;

  @NonNull
  public final TextView btnBack;

  @Bindable
  protected Object mClick;

  protected ItemNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNumber, TextView tvPageNumber, TextView tvChildTitle, TextView tvDetails, ImageView ivImage, TextView tvQuestion, TextView tvAnswer, RecyclerView recyclerViewHelp, TextView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvPageNumber = tvPageNumber;
    this.tvChildTitle = tvChildTitle;
    this.tvDetails = tvDetails;
    this.ivImage = ivImage;
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.recyclerViewHelp = recyclerViewHelp;
    this.btnBack = btnBack;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, R.layout.item_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, R.layout.item_number, null, false, component);
  }

  public static ItemNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNumberBinding)bind(component, view, R.layout.item_number);
  }
}
