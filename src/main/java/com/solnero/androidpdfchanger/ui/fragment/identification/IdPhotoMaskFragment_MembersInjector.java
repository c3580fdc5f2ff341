package com.solnero.androidpdfchanger.ui.fragment.identification;

import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig;
import com.solnero.androidpdfchanger.utils.QuickToast;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a IdPhotoMaskFragment; they are assigned directly, so they must stay non-private.
 */
public final class IdPhotoMaskFragment_MembersInjector implements MembersInjector<IdPhotoMaskFragment> {
  private final Provider<IDPhotoConfig> idPhotoConfigProvider;

  private final Provider<QuickToast> loadingLiveProvider;

  public IdPhotoMaskFragment_MembersInjector(Provider<IDPhotoConfig> idPhotoConfigProvider, Provider<QuickToast> loadingLiveProvider) {
    this.idPhotoConfigProvider = idPhotoConfigProvider;
    this.loadingLiveProvider = loadingLiveProvider;
  }

  public static MembersInjector<IdPhotoMaskFragment> create(Provider<IDPhotoConfig> idPhotoConfigProvider, Provider<QuickToast> loadingLiveProvider) {
    return new IdPhotoMaskFragment_MembersInjector(idPhotoConfigProvider, loadingLiveProvider);
  }

  @Override
  public void injectMembers(IdPhotoMaskFragment instance) {
    injectIdPhotoConfig(instance, idPhotoConfigProvider.get());
    injectLoadingLive(instance, loadingLiveProvider.get());
  }

  public static void injectIdPhotoConfig(IdPhotoMaskFragment instance, IDPhotoConfig idPhotoConfig) {
    instance.idPhotoConfig = idPhotoConfig;
  }

  public static void injectLoadingLive(IdPhotoMaskFragment instance, QuickToast loadingLive) {
    instance.loadingLive = loadingLive;
  }
}
