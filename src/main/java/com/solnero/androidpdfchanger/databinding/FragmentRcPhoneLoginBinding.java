package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_rc_phone_login (data binding; FragmentRcPhoneLoginBindingImpl fills it). */
public abstract class FragmentRcPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final View oldLogin2;

  @NonNull
  public final View oldLogin4;

  @NonNull
  public final EditText etNumberSaf;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvShowImage;

  @NonNull
  public final RelativeLayout rlImgCodeLogin;

  @NonNull
  public final EditText etImgCodeSaf;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ImageView ivPrivacyCheck;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etSmsCodeSaf;

  @NonNull
  public final TextView btnSendSms;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnWechatLogin;

  @NonNull
  public final TextView btnQqLogin;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @Bindable
  protected Object mClickListener;

  protected FragmentRcPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View oldLogin2, View oldLogin4, EditText etNumberSaf, TextView tvErrorPhone, TextView tvShowImage, RelativeLayout rlImgCodeLogin, EditText etImgCodeSaf, ImageView ivImageCode, CheckBox cbPrivacy, ImageView ivPrivacyCheck, TextView btnLogin, EditText etSmsCodeSaf, TextView btnSendSms, TextView btnBack, TextView btnWechatLogin, TextView btnQqLogin, TextView tvUserAgreement, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldLogin2 = oldLogin2;
    this.oldLogin4 = oldLogin4;
    this.etNumberSaf = etNumberSaf;
    this.tvErrorPhone = tvErrorPhone;
    this.tvShowImage = tvShowImage;
    this.rlImgCodeLogin = rlImgCodeLogin;
    this.etImgCodeSaf = etImgCodeSaf;
    this.ivImageCode = ivImageCode;
    this.cbPrivacy = cbPrivacy;
    this.ivPrivacyCheck = ivPrivacyCheck;
    this.btnLogin = btnLogin;
    this.etSmsCodeSaf = etSmsCodeSaf;
    this.btnSendSms = btnSendSms;
    this.btnBack = btnBack;
    this.btnWechatLogin = btnWechatLogin;
    this.btnQqLogin = btnQqLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentRcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_rc_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_rc_phone_login, null, false, component);
  }

  public static FragmentRcPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcPhoneLoginBinding)bind(component, view, R.layout.fragment_rc_phone_login);
  }
}
