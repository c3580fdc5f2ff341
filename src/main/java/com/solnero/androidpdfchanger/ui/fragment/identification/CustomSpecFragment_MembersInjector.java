package com.solnero.androidpdfchanger.ui.fragment.identification;

import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a CustomSpecFragment; they are assigned directly, so they must stay non-private.
 */
public final class CustomSpecFragment_MembersInjector implements MembersInjector<CustomSpecFragment> {
  private final Provider<IDPhotoConfig> idPhotoConfigProvider;

  public CustomSpecFragment_MembersInjector(Provider<IDPhotoConfig> idPhotoConfigProvider) {
    this.idPhotoConfigProvider = idPhotoConfigProvider;
  }

  public static MembersInjector<CustomSpecFragment> create(Provider<IDPhotoConfig> idPhotoConfigProvider) {
    return new CustomSpecFragment_MembersInjector(idPhotoConfigProvider);
  }

  @Override
  public void injectMembers(CustomSpecFragment instance) {
    injectIdPhotoConfig(instance, idPhotoConfigProvider.get());
  }

  public static void injectIdPhotoConfig(CustomSpecFragment instance, IDPhotoConfig idPhotoConfig) {
    instance.idPhotoConfig = idPhotoConfig;
  }
}
