/*
 * Sets the liverUser field of a HomeProfileFragment2 from a provider given at construction.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectLiverUser, which assigns it directly.
 */
package com.solnero.androidpdfchanger.ui.fragment.home;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeProfileFragment2_MembersInjector implements MembersInjector<HomeProfileFragment2> {
  private final Provider<RCLiveUser> liverUserProvider;

  public HomeProfileFragment2_MembersInjector(Provider<RCLiveUser> liverUserProvider) {
    this.liverUserProvider = liverUserProvider;
  }

  public static MembersInjector<HomeProfileFragment2> create(
      Provider<RCLiveUser> liverUserProvider) {
    return new HomeProfileFragment2_MembersInjector(liverUserProvider);
  }

  @Override
  public void injectMembers(HomeProfileFragment2 instance) {
    injectLiverUser(instance, liverUserProvider.get());
  }

  public static void injectLiverUser(HomeProfileFragment2 instance, RCLiveUser liverUser) {
    // Plain assignment, so any earlier value is replaced and null is stored as is.
    instance.liverUser = liverUser;
  }
}
