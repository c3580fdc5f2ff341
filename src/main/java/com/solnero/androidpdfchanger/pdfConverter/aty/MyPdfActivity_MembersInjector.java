/*
 * Fills MyPdfActivity's liveUser field. injectMembers pulls an RCLiveUser from the held provider
 * and passes it to the static injectLiveUser, which assigns the field directly.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;

public final class MyPdfActivity_MembersInjector implements MembersInjector<MyPdfActivity> {
  private final javax.inject.Provider<RCLiveUser> liveUserProvider;

  public MyPdfActivity_MembersInjector(javax.inject.Provider<RCLiveUser> liveUserProvider) {
    this.liveUserProvider = liveUserProvider;
  }

  public static MembersInjector<MyPdfActivity> create(javax.inject.Provider<RCLiveUser> liveUserProvider) {
    return new MyPdfActivity_MembersInjector(liveUserProvider);
  }

  @Override
  public void injectMembers(MyPdfActivity instance) {
    // A value is fetched on every call; whether it is a new object depends on how the provider is
    // bound.
    injectLiveUser(instance, liveUserProvider.get());
  }

  public static void injectLiveUser(MyPdfActivity instance, RCLiveUser liveUser) {
    instance.liveUser = liveUser;
  }
}
