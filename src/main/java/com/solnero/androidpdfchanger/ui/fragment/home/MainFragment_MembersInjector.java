/*
 * Sets the liveUser field of a MainFragment from one provider. injectMembers takes a value from
 * the provider each time it runs and stores it through the static injectLiveUser.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<RCLiveUser> liveUserProvider;

  public MainFragment_MembersInjector(Provider<RCLiveUser> liveUserProvider) {
    this.liveUserProvider = liveUserProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<RCLiveUser> liveUserProvider) {
    return new MainFragment_MembersInjector(liveUserProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectLiveUser(instance, liveUserProvider.get());
  }

  public static void injectLiveUser(MainFragment instance, RCLiveUser liveUser) {
    // Overwrites any earlier value, so repeated injection replaces liveUser.
    instance.liveUser = liveUser;
  }
}
