package com.solnero.androidpdfchanger.ui.fragment.identification;

import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a SpecInfoFragment; they are assigned directly, so they must stay non-private.
 */
public final class SpecInfoFragment_MembersInjector implements MembersInjector<SpecInfoFragment> {
  private final Provider<IDPhotoConfig> idPhotoConfigProvider;

  public SpecInfoFragment_MembersInjector(Provider<IDPhotoConfig> idPhotoConfigProvider) {
    this.idPhotoConfigProvider = idPhotoConfigProvider;
  }

  public static MembersInjector<SpecInfoFragment> create(Provider<IDPhotoConfig> idPhotoConfigProvider) {
    return new SpecInfoFragment_MembersInjector(idPhotoConfigProvider);
  }

  @Override
  public void injectMembers(SpecInfoFragment instance) {
    injectIdPhotoConfig(instance, idPhotoConfigProvider.get());
  }

  public static void injectIdPhotoConfig(SpecInfoFragment instance, IDPhotoConfig idPhotoConfig) {
    instance.idPhotoConfig = idPhotoConfig;
  }
}
