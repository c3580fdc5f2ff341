/*
 * Dagger members injector for CashierAtyV2B. It holds an RCLiveUser provider, and injectMembers
 * takes one value from it and assigns it to the activity's liverUser field through the static
 * helper. That helper is also callable on its own.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashierAtyV2B_MembersInjector implements MembersInjector<CashierAtyV2B> {
  private final Provider<RCLiveUser> liverUserProvider;

  public CashierAtyV2B_MembersInjector(Provider<RCLiveUser> liverUserProvider) {
    this.liverUserProvider = liverUserProvider;
  }

  public static MembersInjector<CashierAtyV2B> create(Provider<RCLiveUser> liverUserProvider) {
    return new CashierAtyV2B_MembersInjector(liverUserProvider);
  }

  @Override
  public void injectMembers(CashierAtyV2B instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectLiverUser(instance, liverUserProvider.get());
  }

  public static void injectLiverUser(CashierAtyV2B instance, RCLiveUser liverUser) {
    // Direct field write, so liverUser must not be private in CashierAtyV2B.
    instance.liverUser = liverUser;
  }
}
