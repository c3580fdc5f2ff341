package com.solnero.androidpdfchanger.ui.activity.receive;

import com.solnero.androidpdfchanger.utils.QuickToast;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseReceiveActivity_MembersInjector implements MembersInjector<BaseReceiveActivity> {
  private final Provider<QuickToast> quickToastProvider;

  public BaseReceiveActivity_MembersInjector(Provider<QuickToast> quickToastProvider) {
    this.quickToastProvider = quickToastProvider;
  }

  public static MembersInjector<BaseReceiveActivity> create(Provider<QuickToast> quickToastProvider) {
    return new BaseReceiveActivity_MembersInjector(quickToastProvider);
  }

  @Override
  public void injectMembers(BaseReceiveActivity instance) {
    injectQuickToast(instance, quickToastProvider.get());
  }

  public static void injectQuickToast(BaseReceiveActivity instance, QuickToast quickToast) {
    instance.quickToast = quickToast;
  }
}
