/*
 * Fills the toast field of a QuickPdfHomeFragment from a QuickToast provider, following Dagger's
 * MembersInjector contract.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import com.solnero.androidpdfchanger.utils.QuickToast;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class QuickPdfHomeFragment_MembersInjector implements MembersInjector<QuickPdfHomeFragment> {
  private final Provider<QuickToast> toastProvider;

  public QuickPdfHomeFragment_MembersInjector(Provider<QuickToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<QuickPdfHomeFragment> create(Provider<QuickToast> toastProvider) {
    return new QuickPdfHomeFragment_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(QuickPdfHomeFragment instance) {
    // Calls get() once per injection, so whether fragments share one QuickToast depends on the
    // provider's scoping.
    injectToast(instance, toastProvider.get());
  }

  /**
   * Writes the field directly, so toast must stay visible from this package.
   */
  public static void injectToast(QuickPdfHomeFragment instance, QuickToast toast) {
    instance.toast = toast;
  }
}
