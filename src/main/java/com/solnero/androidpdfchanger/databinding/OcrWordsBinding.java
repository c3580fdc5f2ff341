package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.view.ScanAnimationView;

/** Views of ocr_words (data binding; OcrWordsBindingImpl fills it). */
public abstract class OcrWordsBinding extends ViewDataBinding {
  @NonNull
  public final ScanAnimationView scanAnimation;

  @NonNull
  public final EditText etContent;

  protected OcrWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScanAnimationView scanAnimation, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanAnimation = scanAnimation;
    this.etContent = etContent;
  }

  @NonNull
  public static OcrWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OcrWordsBinding>inflateInternal(inflater, R.layout.ocr_words, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OcrWordsBinding bind(@NonNull View view) {
    return (OcrWordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ocr_words);
  }
}
