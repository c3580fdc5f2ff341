/*
 * Binds an inflated item_comment view to an avatar image, three text views and the item container.
 * inflate builds the tree and passes its root to bind. bind fetches the children by id and uses
 * the root itself as the item container. A missing child ends construction with a
 * NullPointerException naming its id.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgTextView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout lyItem;

  @NonNull
  public final TextView tvContent;

  /**
   * BgTextView from the framework widget package; the layout's tv_job view must be that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final BgTextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemCommentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout lyItem, @NonNull TextView tvContent, @NonNull BgTextView tvJob,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lyItem = lyItem;
    this.tvContent = tvContent;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. id is left unchanged, so this step can fail
      // only through the cast and never reaches the error path.
      FrameLayout lyItem = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_job;
      BgTextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lyItem, so both fields point at the
      // same FrameLayout.
      return new ItemCommentBinding((FrameLayout) rootView, ivAvatar, lyItem, tvContent, tvJob,
          tvName);
    }
    // If iv_avatar is found but tv_content is not, id holds R.id.tv_content, because the lyItem
    // step did not touch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
