package com.solnero.androidpdfchanger.ui.fragment.pdf;

import com.solnero.androidpdfchanger.utils.QuickToast;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PdfSplitFragment_MembersInjector implements MembersInjector<PdfSplitFragment> {
  private final Provider<QuickToast> quickToastProvider;

  public PdfSplitFragment_MembersInjector(Provider<QuickToast> quickToastProvider) {
    this.quickToastProvider = quickToastProvider;
  }

  public static MembersInjector<PdfSplitFragment> create(Provider<QuickToast> quickToastProvider) {
    return new PdfSplitFragment_MembersInjector(quickToastProvider);
  }

  @Override
  public void injectMembers(PdfSplitFragment instance) {
    injectQuickToast(instance, quickToastProvider.get());
  }

  public static void injectQuickToast(PdfSplitFragment instance, QuickToast quickToast) {
    instance.quickToast = quickToast;
  }
}
