package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_home_files (data binding; FragmentHomeFilesBindingImpl fills it). */
public abstract class FragmentHomeFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAllOfficeHomepage;

  @NonNull
  public final ImageView imageFileLabel;

  @NonNull
  public final RecyclerView recyclerViewFileLabel;

  @NonNull
  public final LinearLayout layoutLabelTips;

  @NonNull
  public final TextView btnImport;

  @NonNull
  public final LinearLayout layoutCreateFolder;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final ImageView ivFileLabelArrow;

  @NonNull
  public final LinearLayout labelLayout;

  @Bindable
  protected Object mClickListener;

  protected FragmentHomeFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView txtAllOfficeHomepage, ImageView imageFileLabel, RecyclerView recyclerViewFileLabel, LinearLayout layoutLabelTips, TextView btnImport, LinearLayout layoutCreateFolder, LinearLayout layoutSelect, LinearLayout layoutSearch, LinearLayout layoutSort, LinearLayout layoutFile, ImageView ivFileLabelArrow, LinearLayout labelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtAllOfficeHomepage = txtAllOfficeHomepage;
    this.imageFileLabel = imageFileLabel;
    this.recyclerViewFileLabel = recyclerViewFileLabel;
    this.layoutLabelTips = layoutLabelTips;
    this.btnImport = btnImport;
    this.layoutCreateFolder = layoutCreateFolder;
    this.layoutSelect = layoutSelect;
    this.layoutSearch = layoutSearch;
    this.layoutSort = layoutSort;
    this.layoutFile = layoutFile;
    this.ivFileLabelArrow = ivFileLabelArrow;
    this.labelLayout = labelLayout;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentHomeFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFilesBinding>inflateInternal(inflater, R.layout.fragment_home_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFilesBinding>inflateInternal(inflater, R.layout.fragment_home_files, null, false, component);
  }

  public static FragmentHomeFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFilesBinding)bind(component, view, R.layout.fragment_home_files);
  }
}
