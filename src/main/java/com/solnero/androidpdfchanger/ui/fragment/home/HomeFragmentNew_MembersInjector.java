/*
 * Fills the liveUser and quickToast fields of a HomeFragmentNew from two providers given at
 * construction. injectMembers takes one value from each provider and passes it to the matching
 * static setter. Those setters can also be called directly to set a single field.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;
import com.solnero.androidpdfchanger.utils.QuickToast;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentNew_MembersInjector implements MembersInjector<HomeFragmentNew> {
  private final Provider<RCLiveUser> liveUserProvider;

  private final Provider<QuickToast> quickToastProvider;

  public HomeFragmentNew_MembersInjector(Provider<RCLiveUser> liveUserProvider,
      Provider<QuickToast> quickToastProvider) {
    this.liveUserProvider = liveUserProvider;
    this.quickToastProvider = quickToastProvider;
  }

  public static MembersInjector<HomeFragmentNew> create(
      Provider<RCLiveUser> liveUserProvider,
      Provider<QuickToast> quickToastProvider) {
    return new HomeFragmentNew_MembersInjector(liveUserProvider, quickToastProvider);
  }

  @Override
  public void injectMembers(HomeFragmentNew instance) {
    // Each call asks the providers again, so whether instances are shared depends on the
    // providers. liveUser is set before quickToast.
    injectLiveUser(instance, liveUserProvider.get());
    injectQuickToast(instance, quickToastProvider.get());
  }

  public static void injectLiveUser(HomeFragmentNew instance, RCLiveUser liveUser) {
    instance.liveUser = liveUser;
  }

  public static void injectQuickToast(HomeFragmentNew instance, QuickToast quickToast) {
    instance.quickToast = quickToast;
  }
}
