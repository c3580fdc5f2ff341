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
import com.solnero.androidpdfchanger.ui.view.CustomScrollView;
import com.solnero.androidpdfchanger.ui.view.PuzzleLayout;

/** Views and variables of fragment_puzzle (data binding; FragmentPuzzleBindingImpl fills it). */
public abstract class FragmentPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final PuzzleLayout puzzleLayout;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final View vAddBlank;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView btnWatermark;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvAddBlank;

  @NonNull
  public final ImageView ivAddBlank;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final ImageView ivWatermark;

  @Bindable
  protected View.OnClickListener mPresenter;

  protected FragmentPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount, PuzzleLayout puzzleLayout, TextView btnMore, View anchorView, TextView btnBack, View vAddBlank, CustomScrollView scrollView, TextView btnWatermark, TextView btnSave, TextView tvAddBlank, ImageView ivAddBlank, TextView tvWatermark, ImageView ivWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleLayout = puzzleLayout;
    this.btnMore = btnMore;
    this.anchorView = anchorView;
    this.btnBack = btnBack;
    this.vAddBlank = vAddBlank;
    this.scrollView = scrollView;
    this.btnWatermark = btnWatermark;
    this.btnSave = btnSave;
    this.tvAddBlank = tvAddBlank;
    this.ivAddBlank = ivAddBlank;
    this.tvWatermark = tvWatermark;
    this.ivWatermark = ivWatermark;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuzzleBinding>inflateInternal(inflater, R.layout.fragment_puzzle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuzzleBinding>inflateInternal(inflater, R.layout.fragment_puzzle, null, false, component);
  }

  public static FragmentPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPuzzleBinding)bind(component, view, R.layout.fragment_puzzle);
  }
}
