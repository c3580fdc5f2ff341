package com.solnero.androidpdfchanger.ui.fragment.identification;

import com.solnero.androidpdfchanger.utils.QuickToast;
import com.solnero.androidpdfchanger.model.bean.RCLiveUser;
import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a IdPhotoPreviewFragment; they are assigned directly, so they must stay non-private.
 */
public final class IdPhotoPreviewFragment_MembersInjector implements MembersInjector<IdPhotoPreviewFragment> {
  private final Provider<QuickToast> quickToastProvider;

  private final Provider<RCLiveUser> liveUserProvider;

  private final Provider<IDPhotoConfig> idPhotoConfigProvider;

  public IdPhotoPreviewFragment_MembersInjector(Provider<QuickToast> quickToastProvider, Provider<RCLiveUser> liveUserProvider, Provider<IDPhotoConfig> idPhotoConfigProvider) {
    this.quickToastProvider = quickToastProvider;
    this.liveUserProvider = liveUserProvider;
    this.idPhotoConfigProvider = idPhotoConfigProvider;
  }

  public static MembersInjector<IdPhotoPreviewFragment> create(Provider<QuickToast> quickToastProvider, Provider<RCLiveUser> liveUserProvider, Provider<IDPhotoConfig> idPhotoConfigProvider) {
    return new IdPhotoPreviewFragment_MembersInjector(quickToastProvider, liveUserProvider, idPhotoConfigProvider);
  }

  @Override
  public void injectMembers(IdPhotoPreviewFragment instance) {
    injectQuickToast(instance, quickToastProvider.get());
    injectLiveUser(instance, liveUserProvider.get());
    injectIdPhotoConfig(instance, idPhotoConfigProvider.get());
  }

  public static void injectQuickToast(IdPhotoPreviewFragment instance, QuickToast quickToast) {
    instance.quickToast = quickToast;
  }

  public static void injectLiveUser(IdPhotoPreviewFragment instance, RCLiveUser liveUser) {
    instance.liveUser = liveUser;
  }

  public static void injectIdPhotoConfig(IdPhotoPreviewFragment instance, IDPhotoConfig idPhotoConfig) {
    instance.idPhotoConfig = idPhotoConfig;
  }
}
