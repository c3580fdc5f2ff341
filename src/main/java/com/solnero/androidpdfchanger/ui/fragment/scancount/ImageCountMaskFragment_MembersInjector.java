package com.solnero.androidpdfchanger.ui.fragment.scancount;

import com.solnero.androidpdfchanger.utils.QuickToast;
import com.solnero.androidpdfchanger.utils.QuickToast;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ImageCountMaskFragment; they are assigned directly, so they must stay non-private.
 */
public final class ImageCountMaskFragment_MembersInjector implements MembersInjector<ImageCountMaskFragment> {
  private final Provider<QuickToast> toastProvider;

  private final Provider<QuickToast> quickToastProvider;

  public ImageCountMaskFragment_MembersInjector(Provider<QuickToast> toastProvider, Provider<QuickToast> quickToastProvider) {
    this.toastProvider = toastProvider;
    this.quickToastProvider = quickToastProvider;
  }

  public static MembersInjector<ImageCountMaskFragment> create(Provider<QuickToast> toastProvider, Provider<QuickToast> quickToastProvider) {
    return new ImageCountMaskFragment_MembersInjector(toastProvider, quickToastProvider);
  }

  @Override
  public void injectMembers(ImageCountMaskFragment instance) {
    injectToast(instance, toastProvider.get());
    injectQuickToast(instance, quickToastProvider.get());
  }

  public static void injectToast(ImageCountMaskFragment instance, QuickToast toast) {
    instance.toast = toast;
  }

  public static void injectQuickToast(ImageCountMaskFragment instance, QuickToast quickToast) {
    instance.quickToast = quickToast;
  }
}
