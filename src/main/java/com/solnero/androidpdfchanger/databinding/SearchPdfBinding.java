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
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of search_pdf (data binding; SearchPdfBindingImpl fills it). */
public abstract class SearchPdfBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout searchLayout;

  @NonNull
  public final android.widget.LinearLayout llNoFile;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnBack;

  @Bindable
  protected Object mPresenter;

  protected SearchPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyclerView, TextView btnBack, android.widget.LinearLayout searchLayout, android.widget.LinearLayout llNoFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.llNoFile = llNoFile;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.btnBack = btnBack;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SearchPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchPdfBinding>inflateInternal(inflater, R.layout.search_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchPdfBinding>inflateInternal(inflater, R.layout.search_pdf, null, false, component);
  }

  public static SearchPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchPdfBinding)bind(component, view, R.layout.search_pdf);
  }
}
