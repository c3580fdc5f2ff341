/*
 * Binds the views of the aty_login_phone layout, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads create the layout and pass its root to bind; bind may also be
 * called on a view that already holds it. bind checks nineteen IDs in a fixed order, and either
 * passes them with the root to the private constructor or throws, naming the first ID it could not
 * find. Every field is final and non-null once a binding exists, so callers never need null checks
 * on them.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.CompoundText;

public final class AtyLoginPhoneBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the view bind received, cast to
   * ConstraintLayout when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWx;

  /**
   * Found by ID, so it is a separate ConstraintLayout inside the layout unless the root itself
   * carries this ID, since findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edPleaseEnterTheMobileNumber;

  @NonNull
  public final EditText edPleasePicture;

  @NonNull
  public final EditText edPleaseSms;

  /**
   * A ConstraintLayout Guideline is a helper view that is not drawn; it is still a required
   * lookup, so its absence fails bind like any other.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final LinearLayout lyProtocol;

  @NonNull
  public final FrameLayout lyTitle;

  @NonNull
  public final ImageView pictureVerification;

  @NonNull
  public final AppCompatCheckBox rbYes;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvGetTheVerifyingCode;

  @NonNull
  public final CompoundText tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with twenty parameters: the root plus the nineteen looked-up views. bind is its only
   * caller.
   */
  private AtyLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnQq, @NonNull TextView btnWx, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edPleaseEnterTheMobileNumber, @NonNull EditText edPleasePicture,
      @NonNull EditText edPleaseSms, @NonNull Guideline guideline, @NonNull ImageView imageView5,
      @NonNull ImageView imageView7, @NonNull FrameLayout lyBack, @NonNull LinearLayout lyProtocol,
      @NonNull FrameLayout lyTitle, @NonNull ImageView pictureVerification,
      @NonNull AppCompatCheckBox rbYes, @NonNull TextView textView2,
      @NonNull TextView tvGetTheVerifyingCode, @NonNull CompoundText tvProtocol,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnQq = btnQq;
    this.btnWx = btnWx;
    this.constraintLayout = constraintLayout;
    this.edPleaseEnterTheMobileNumber = edPleaseEnterTheMobileNumber;
    this.edPleasePicture = edPleasePicture;
    this.edPleaseSms = edPleaseSms;
    this.guideline = guideline;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.lyBack = lyBack;
    this.lyProtocol = lyProtocol;
    this.lyTitle = lyTitle;
    this.pictureVerification = pictureVerification;
    this.rbYes = rbYes;
    this.textView2 = textView2;
    this.tvGetTheVerifyingCode = tvGetTheVerifyingCode;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and no
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; attaching,
    // when requested, is done on the next lines.
    View root = inflater.inflate(R.layout.aty_login_phone, parent, false);
    // This branch needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyLoginPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks to the shared error path with id left on the failing ID. For
    // instance, if only ed_please_sms is absent, the six views found before it are dropped and the
    // message names that ID.
    missingId: {
      id = R.id.btn_login;
      // findViewById is generic, so a view of another type under btn_login makes this assignment
      // throw ClassCastException rather than take the missing-view path.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      // The field type is TextView, so only TextView members are reachable through btnQq and
      // btnWx, whatever their names suggest.
      TextView btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ed_please_enter_the_mobile_number;
      EditText edPleaseEnterTheMobileNumber = rootView.findViewById(id);
      if (edPleaseEnterTheMobileNumber == null) {
        break missingId;
      }

      id = R.id.ed_please_picture;
      EditText edPleasePicture = rootView.findViewById(id);
      if (edPleasePicture == null) {
        break missingId;
      }

      id = R.id.ed_please_sms;
      EditText edPleaseSms = rootView.findViewById(id);
      if (edPleaseSms == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_protocol;
      LinearLayout lyProtocol = rootView.findViewById(id);
      if (lyProtocol == null) {
        break missingId;
      }

      id = R.id.ly_title;
      FrameLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.picture_verification;
      ImageView pictureVerification = rootView.findViewById(id);
      if (pictureVerification == null) {
        break missingId;
      }

      id = R.id.rbYes;
      AppCompatCheckBox rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_get_the_verifying_code;
      TextView tvGetTheVerifyingCode = rootView.findViewById(id);
      if (tvGetTheVerifyingCode == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      CompoundText tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all nineteen lookups; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new AtyLoginPhoneBinding((ConstraintLayout) rootView, btnLogin, btnQq, btnWx,
          constraintLayout, edPleaseEnterTheMobileNumber, edPleasePicture, edPleaseSms, guideline,
          imageView5, imageView7, lyBack, lyProtocol, lyTitle, pictureVerification, rbYes, textView2,
          tvGetTheVerifyingCode, tvProtocol, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, for example one
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, and nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
