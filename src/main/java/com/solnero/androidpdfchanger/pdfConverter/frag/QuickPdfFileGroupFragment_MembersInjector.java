/*
 * Fills the toast field of a QuickPdfFileGroupFragment from a QuickToast provider, following
 * Dagger's MembersInjector contract.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import com.solnero.androidpdfchanger.utils.QuickToast;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class QuickPdfFileGroupFragment_MembersInjector implements MembersInjector<QuickPdfFileGroupFragment> {
  private final Provider<QuickToast> toastProvider;

  public QuickPdfFileGroupFragment_MembersInjector(Provider<QuickToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<QuickPdfFileGroupFragment> create(Provider<QuickToast> toastProvider) {
    return new QuickPdfFileGroupFragment_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(QuickPdfFileGroupFragment instance) {
    // Calls get() once per injection, so whether fragments share one QuickToast depends on how the
    // provider is scoped.
    injectToast(instance, toastProvider.get());
  }

  /**
   * Writes the field directly, so toast must stay visible from this package.
   */
  public static void injectToast(QuickPdfFileGroupFragment instance, QuickToast toast) {
    instance.toast = toast;
  }
}
