package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.view.BoxView;

/** Views of check_text_page (data binding; CheckTextPageBindingImpl fills it). */
public abstract class CheckTextPageBinding extends ViewDataBinding {
  @NonNull
  public final BoxView boxView;

  protected CheckTextPageBinding(Object _bindingComponent, View _root, int _localFieldCount, BoxView boxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = boxView;
  }

  @NonNull
  public static CheckTextPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CheckTextPageBinding>inflateInternal(inflater, R.layout.check_text_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CheckTextPageBinding bind(@NonNull View view) {
    return (CheckTextPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.check_text_page);
  }
}
