package com.solnero.androidpdfchanger.ui.activity;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RCLiveUser> liveUserProvider;

  public MainActivity_MembersInjector(Provider<RCLiveUser> liveUserProvider) {
    this.liveUserProvider = liveUserProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<RCLiveUser> liveUserProvider) {
    return new MainActivity_MembersInjector(liveUserProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectLiveUser(instance, liveUserProvider.get());
  }

  public static void injectLiveUser(MainActivity instance, RCLiveUser liveUser) {
    instance.liveUser = liveUser;
  }
}
