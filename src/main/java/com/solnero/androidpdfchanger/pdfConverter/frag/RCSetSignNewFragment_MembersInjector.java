/*
 * Fills the two injectable fields of an RCSetSignNewFragment, liveUser and toast, from the
 * providers passed in at construction. injectMembers asks each provider for a value and assigns it
 * through the static setters. Those setters can also be called directly, without an instance of
 * this injector.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;
import com.solnero.androidpdfchanger.utils.QuickToast;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RCSetSignNewFragment_MembersInjector implements MembersInjector<RCSetSignNewFragment> {
  private final Provider<RCLiveUser> liveUserProvider;

  private final Provider<QuickToast> toastProvider;

  public RCSetSignNewFragment_MembersInjector(Provider<RCLiveUser> liveUserProvider,
      Provider<QuickToast> toastProvider) {
    this.liveUserProvider = liveUserProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<RCSetSignNewFragment> create(
      Provider<RCLiveUser> liveUserProvider, Provider<QuickToast> toastProvider) {
    return new RCSetSignNewFragment_MembersInjector(liveUserProvider, toastProvider);
  }

  public static void injectLiveUser(RCSetSignNewFragment instance, RCLiveUser liveUser) {
    instance.liveUser = liveUser;
  }

  public static void injectToast(RCSetSignNewFragment instance, QuickToast toast) {
    instance.toast = toast;
  }

  @Override
  public void injectMembers(RCSetSignNewFragment instance) {
    // liveUser is set first, then toast, and both are assigned before the call returns, so the
    // fragment must be injected before it reads either field.
    injectLiveUser(instance, liveUserProvider.get());
    injectToast(instance, toastProvider.get());
  }
}
