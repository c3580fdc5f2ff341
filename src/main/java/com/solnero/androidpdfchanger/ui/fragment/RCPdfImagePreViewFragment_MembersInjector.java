package com.solnero.androidpdfchanger.ui.fragment;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RCPdfImagePreViewFragment_MembersInjector implements MembersInjector<RCPdfImagePreViewFragment> {
  private final Provider<RCLiveUser> liveUserProvider;

  public RCPdfImagePreViewFragment_MembersInjector(Provider<RCLiveUser> liveUserProvider) {
    this.liveUserProvider = liveUserProvider;
  }

  public static MembersInjector<RCPdfImagePreViewFragment> create(Provider<RCLiveUser> liveUserProvider) {
    return new RCPdfImagePreViewFragment_MembersInjector(liveUserProvider);
  }

  @Override
  public void injectMembers(RCPdfImagePreViewFragment instance) {
    injectLiveUser(instance, liveUserProvider.get());
  }

  public static void injectLiveUser(RCPdfImagePreViewFragment instance, RCLiveUser liveUser) {
    instance.liveUser = liveUser;
  }
}
