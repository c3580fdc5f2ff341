/*
 * Injects two fields into an RCSetSignCopyFragment, an RCLiveUser and a QuickToast, each taken
 * from its own provider. injectMembers calls the two static setters in turn, and each setter can
 * also be used on its own.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;
import com.solnero.androidpdfchanger.utils.QuickToast;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RCSetSignCopyFragment_MembersInjector implements MembersInjector<RCSetSignCopyFragment> {
  private final Provider<RCLiveUser> liveUserProvider;

  private final Provider<QuickToast> toastProvider;

  public RCSetSignCopyFragment_MembersInjector(Provider<RCLiveUser> liveUserProvider,
      Provider<QuickToast> toastProvider) {
    this.liveUserProvider = liveUserProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<RCSetSignCopyFragment> create(
      Provider<RCLiveUser> liveUserProvider, Provider<QuickToast> toastProvider) {
    return new RCSetSignCopyFragment_MembersInjector(liveUserProvider, toastProvider);
  }

  @Override
  public void injectMembers(RCSetSignCopyFragment instance) {
    // The live user is set before the toast; neither setter reads the other field, so this order
    // carries no dependency.
    injectLiveUser(instance, liveUserProvider.get());
    injectToast(instance, toastProvider.get());
  }

  /**
   * Direct field write, so liveUser must be reachable from this package.
   */
  public static void injectLiveUser(RCSetSignCopyFragment instance, RCLiveUser liveUser) {
    instance.liveUser = liveUser;
  }

  /**
   * Direct field write, so toast must be reachable from this package.
   */
  public static void injectToast(RCSetSignCopyFragment instance, QuickToast toast) {
    instance.toast = toast;
  }
}
