package com.solnero.androidpdfchanger.ui.fragment.pdf;

import com.solnero.androidpdfchanger.utils.QuickToast;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PdfMergeFragment_MembersInjector implements MembersInjector<PdfMergeFragment> {
  private final Provider<QuickToast> quickToastProvider;

  public PdfMergeFragment_MembersInjector(Provider<QuickToast> quickToastProvider) {
    this.quickToastProvider = quickToastProvider;
  }

  public static MembersInjector<PdfMergeFragment> create(Provider<QuickToast> quickToastProvider) {
    return new PdfMergeFragment_MembersInjector(quickToastProvider);
  }

  @Override
  public void injectMembers(PdfMergeFragment instance) {
    injectQuickToast(instance, quickToastProvider.get());
  }

  public static void injectQuickToast(PdfMergeFragment instance, QuickToast quickToast) {
    instance.quickToast = quickToast;
  }
}
