/*
 * Dagger members injector for CashierAtyV2. It holds an RCLiveUser provider, and injectMembers
 * takes one value from it and assigns it to the activity's liverUser field through the static
 * helper. That helper is also callable on its own.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashierAtyV2_MembersInjector implements MembersInjector<CashierAtyV2> {
  private final Provider<RCLiveUser> liverUserProvider;

  public CashierAtyV2_MembersInjector(Provider<RCLiveUser> liverUserProvider) {
    this.liverUserProvider = liverUserProvider;
  }

  public static MembersInjector<CashierAtyV2> create(Provider<RCLiveUser> liverUserProvider) {
    return new CashierAtyV2_MembersInjector(liverUserProvider);
  }

  @Override
  public void injectMembers(CashierAtyV2 instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectLiverUser(instance, liverUserProvider.get());
  }

  public static void injectLiverUser(CashierAtyV2 instance, RCLiveUser liverUser) {
    // Direct field write, so liverUser must not be private in CashierAtyV2.
    instance.liverUser = liverUser;
  }
}
