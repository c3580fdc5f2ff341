/*
 * Holds direct references to the views of the aty_pdf_setting layout, which has a LinearLayout
 * root. The inflate overloads inflate that layout and pass its root to bind. bind checks fifteen
 * ids in a fixed order and throws on the first one that is missing. The layout_toolbar view is not
 * stored as a view: it is wrapped by CommonToolbar2Binding.bind, and the result is kept as a
 * nested binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyPdfSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The object returned by CommonToolbar2Binding.bind for the view with id layout_toolbar, not
   * that view itself.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final FrameLayout lyCompress;

  @NonNull
  public final FrameLayout lyPage;

  @NonNull
  public final FrameLayout lyPwd;

  @NonNull
  public final FrameLayout lySize;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as the platform android.widget.Switch, so the inflated element must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchPage;

  @NonNull
  public final TextView tvCompressDesc;

  @NonNull
  public final TextView tvCompressName;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvPwdDesc;

  @NonNull
  public final TextView tvPwdName;

  @NonNull
  public final TextView tvSizeDesc;

  @NonNull
  public final TextView tvSizeName;

  private AtyPdfSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull FrameLayout lyCompress,
      @NonNull FrameLayout lyPage, @NonNull FrameLayout lyPwd, @NonNull FrameLayout lySize,
      @NonNull ProgressBar progressBar, @NonNull Switch switchPage,
      @NonNull TextView tvCompressDesc, @NonNull TextView tvCompressName,
      @NonNull TextView tvPageDesc, @NonNull TextView tvPageName, @NonNull TextView tvPwdDesc,
      @NonNull TextView tvPwdName, @NonNull TextView tvSizeDesc, @NonNull TextView tvSizeName) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lyCompress = lyCompress;
    this.lyPage = lyPage;
    this.lyPwd = lyPwd;
    this.lySize = lySize;
    this.progressBar = progressBar;
    this.switchPage = switchPage;
    this.tvCompressDesc = tvCompressDesc;
    this.tvCompressName = tvCompressName;
    this.tvPageDesc = tvPageDesc;
    this.tvPageName = tvPageName;
    this.tvPwdDesc = tvPwdDesc;
    this.tvPwdName = tvPwdName;
    this.tvSizeDesc = tvSizeDesc;
    this.tvSizeName = tvSizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the reader binding: the parent only shapes the LayoutParams unless attachToParent
   * is true, and then a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AtyPdfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_pdf_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, whether it came from inflate or not, because
   * findViewById searches the whole subtree under rootView.
   */
  @NonNull
  public static AtyPdfSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // As each check sets id before searching, a break leaves id at the first missing view. For
    // example, if only tv_pwd_name is absent, the thirteen earlier lookups succeed, id becomes
    // R.id.tv_pwd_name, and the last two lookups are skipped.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before ly_compress is looked up, so anything this call throws surfaces ahead of a
      // missing id later in this list.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.ly_compress;
      FrameLayout lyCompress = rootView.findViewById(id);
      if (lyCompress == null) {
        break missingId;
      }

      id = R.id.ly_page;
      FrameLayout lyPage = rootView.findViewById(id);
      if (lyPage == null) {
        break missingId;
      }

      id = R.id.ly_pwd;
      FrameLayout lyPwd = rootView.findViewById(id);
      if (lyPwd == null) {
        break missingId;
      }

      id = R.id.ly_size;
      FrameLayout lySize = rootView.findViewById(id);
      if (lySize == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_page;
      Switch switchPage = rootView.findViewById(id);
      if (switchPage == null) {
        break missingId;
      }

      id = R.id.tv_compress_desc;
      TextView tvCompressDesc = rootView.findViewById(id);
      if (tvCompressDesc == null) {
        break missingId;
      }

      id = R.id.tv_compress_name;
      TextView tvCompressName = rootView.findViewById(id);
      if (tvCompressName == null) {
        break missingId;
      }

      id = R.id.tv_page_desc;
      TextView tvPageDesc = rootView.findViewById(id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = rootView.findViewById(id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_pwd_desc;
      TextView tvPwdDesc = rootView.findViewById(id);
      if (tvPwdDesc == null) {
        break missingId;
      }

      id = R.id.tv_pwd_name;
      TextView tvPwdName = rootView.findViewById(id);
      if (tvPwdName == null) {
        break missingId;
      }

      id = R.id.tv_size_desc;
      TextView tvSizeDesc = rootView.findViewById(id);
      if (tvSizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_size_name;
      TextView tvSizeName = rootView.findViewById(id);
      if (tvSizeName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The LinearLayout cast is checked last, so
      // a root of another class fails here with ClassCastException.
      return new AtyPdfSettingBinding((LinearLayout) rootView, binding_layoutToolbar, lyCompress,
          lyPage, lyPwd, lySize, progressBar, switchPage, tvCompressDesc, tvCompressName,
          tvPageDesc, tvPageName, tvPwdDesc, tvPwdName, tvSizeDesc, tvSizeName);
    }
    // Gives the failing id's resource name, in the form package:id/entry, such as one ending in
    // id/tv_pwd_name for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
