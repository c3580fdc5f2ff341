package com.solnero.androidpdfchanger.ui.fragment.scancount;

import com.solnero.androidpdfchanger.utils.QuickToast;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ImageCountPreviewFragment; they are assigned directly, so they must stay non-private.
 */
public final class ImageCountPreviewFragment_MembersInjector implements MembersInjector<ImageCountPreviewFragment> {
  private final Provider<QuickToast> toastProvider;

  public ImageCountPreviewFragment_MembersInjector(Provider<QuickToast> toastProvider) {
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<ImageCountPreviewFragment> create(Provider<QuickToast> toastProvider) {
    return new ImageCountPreviewFragment_MembersInjector(toastProvider);
  }

  @Override
  public void injectMembers(ImageCountPreviewFragment instance) {
    injectToast(instance, toastProvider.get());
  }

  public static void injectToast(ImageCountPreviewFragment instance, QuickToast toast) {
    instance.toast = toast;
  }
}
