/*
 * Sets the liverUser field of a HomeProfileFragmentB from a provider given at construction.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectLiverUser, which assigns it directly.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeProfileFragmentB_MembersInjector implements MembersInjector<HomeProfileFragmentB> {
  private final Provider<RCLiveUser> liverUserProvider;

  public HomeProfileFragmentB_MembersInjector(Provider<RCLiveUser> liverUserProvider) {
    this.liverUserProvider = liverUserProvider;
  }

  public static MembersInjector<HomeProfileFragmentB> create(
      Provider<RCLiveUser> liverUserProvider) {
    return new HomeProfileFragmentB_MembersInjector(liverUserProvider);
  }

  @Override
  public void injectMembers(HomeProfileFragmentB instance) {
    injectLiverUser(instance, liverUserProvider.get());
  }

  public static void injectLiverUser(HomeProfileFragmentB instance, RCLiveUser liverUser) {
    // Plain assignment, so any earlier value is replaced and null is stored as is.
    instance.liverUser = liverUser;
  }
}
