package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnero.androidpdfchanger.R;

/**
 * Binding of fragment_home_profile2 (HomeProfileFragment2), written in the form data binding
 * generates for a layout without variables: one field per view with an id.
 */
public class FragmentHomeProfile2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNotPay;

  @NonNull
  public final LinearLayout layoutNotPayBTest;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvNotPayTimeMillisecond;

  @NonNull
  public final TextView tvNotPayTimeMillisecondBTest;

  @NonNull
  public final TextView tvNotPayTimeMin;

  @NonNull
  public final TextView tvNotPayTimeMinBTest;

  @NonNull
  public final TextView tvNotPayTimeSecond;

  @NonNull
  public final TextView tvNotPayTimeSecondBTest;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeHourBTest;

  @NonNull
  public final TextView tvUserName;

  protected FragmentHomeProfile2Binding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.layoutNotPay = root.findViewById(R.id.layoutNotPay);
    this.layoutNotPayBTest = root.findViewById(R.id.layoutNotPayBTest);
    this.rvOther = root.findViewById(R.id.rvOther);
    this.tvNotPayTimeMillisecond = root.findViewById(R.id.tvNotPayTimeMillisecond);
    this.tvNotPayTimeMillisecondBTest = root.findViewById(R.id.tvNotPayTimeMillisecondBTest);
    this.tvNotPayTimeMin = root.findViewById(R.id.tvNotPayTimeMin);
    this.tvNotPayTimeMinBTest = root.findViewById(R.id.tvNotPayTimeMinBTest);
    this.tvNotPayTimeSecond = root.findViewById(R.id.tvNotPayTimeSecond);
    this.tvNotPayTimeSecondBTest = root.findViewById(R.id.tvNotPayTimeSecondBTest);
    this.tvTimeHour = root.findViewById(R.id.tvTimeHour);
    this.tvTimeHourBTest = root.findViewById(R.id.tvTimeHourBTest);
    this.tvUserName = root.findViewById(R.id.tvUserName);
    setRootTag(root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentHomeProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.fragment_home_profile2, root, attachToRoot), null);
  }

  @NonNull
  public static FragmentHomeProfile2Binding bind(@NonNull View view, @Nullable Object component) {
    return new FragmentHomeProfile2Binding(component, view);
  }
}
