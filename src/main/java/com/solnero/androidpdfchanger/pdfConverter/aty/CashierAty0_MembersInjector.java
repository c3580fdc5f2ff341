/*
 * Dagger members injector for CashierAty0. It holds a provider of RCLiveUser, and injectMembers
 * fetches one value and writes it into the activity's liverUser field through the static helper.
 * That helper can also be called on its own.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashierAty0_MembersInjector implements MembersInjector<CashierAty0> {
  private final Provider<RCLiveUser> liverUserProvider;

  public CashierAty0_MembersInjector(Provider<RCLiveUser> liverUserProvider) {
    this.liverUserProvider = liverUserProvider;
  }

  public static MembersInjector<CashierAty0> create(Provider<RCLiveUser> liverUserProvider) {
    return new CashierAty0_MembersInjector(liverUserProvider);
  }

  @Override
  public void injectMembers(CashierAty0 instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectLiverUser(instance, liverUserProvider.get());
  }

  public static void injectLiverUser(CashierAty0 instance, RCLiveUser liverUser) {
    // Direct field write, so liverUser must not be private in CashierAty0.
    instance.liverUser = liverUser;
  }
}
